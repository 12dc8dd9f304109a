/*
 * Shows reservations in a list that grows ten rows at a time as the user scrolls to its end, and
 * lets each row be deleted. onCreate asks for the first page and onScroll asks for each further
 * page. onSuccess and onFail take every reply and tell page replies (null tags) from delete
 * replies (a tag map). The fields arrayList, off, isRequest and isNoData carry state between these
 * calls. off is the server offset of the last page asked for, isRequest blocks a second page
 * request while one is pending, and isNoData stops paging after an empty page.
 */
package com.lordavo.rccadmin.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.IApiListener;
import com.lordavo.rccadmin.pojo.BookItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 预约列表
 */

public class BookListActivity extends Activity implements IApiListener, AbsListView.OnScrollListener {
	/**
	 * Rows shown by the adapter: pages are appended here and deletes remove rows in place.
	 */
	private ArrayList<BookItem> arrayList;
	private BookAdapter bookAdapter;
	private int off;
	private ProgressBar progressBar;
	private boolean isRequest; // 防止同时请求多次
	private boolean isNoData; // 服务器已无更多数据
	private TextView emptyMsg; // 没有预约
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.book_list);
		
		off = 0;
		// Set before the first request because an empty list already passes the end-of-list test
		// in onScroll (0 + 0 == 0), which would otherwise ask for another page while the first is
		// still loading.
		isRequest = true;
		isNoData = false;
		arrayList = new ArrayList<BookItem>();
		
		// Null tags mark this as a page request; offset and page size go as strings, so this asks
		// for ten rows from offset 0.
		BaseActivity.apiManager.getBookList(null, off + "", "10", this);
		initViews();
	}
	
	private void initViews() {
		View backView = findViewById(R.id.exit);
		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.right_in, R.anim.right_out);
			}
		});
		
		// The spinner is laid centred over the content frame and shows from the start, since the
		// first page is already requested.
		FrameLayout rootLayout = (FrameLayout) findViewById(android.R.id.content);
		progressBar = new ProgressBar(this);
		android.widget.FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
				android.widget.FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		progressBar.setLayoutParams(layoutParams);
		rootLayout.addView(progressBar);
		
		initList();
	}
	
	private void initList() {
		ListView bookListView = (ListView) findViewById(R.id.book_list);
		bookAdapter = new BookAdapter(this);
		bookListView.setAdapter(bookAdapter);
		bookListView.setOnScrollListener(this);
	}
	
	@Override
	public void onSuccess(Map tags, Object response) {
		// A null response and a delete reply both skip this; a non-empty page is appended, and an
		// empty one ends paging for good.
		if (response != null && tags == null) {
			ArrayList<BookItem> page = (ArrayList<BookItem>) response;
			if (page.size() > 0) {
				arrayList.addAll(page);
			} else {
				isNoData = true;
			}
			progressBar.setVisibility(View.INVISIBLE);
			bookAdapter.notifyDataSetChanged();
		}
		
		// Only a page reply unlocks the next page request. A delete reply moves the next page back
		// by one, as the server's later rows moved up by the row it removed.
		if (tags == null)
			isRequest = false;
		else
			off--;
		
		// One message view, shown while the list is empty.
		if (emptyMsg != null)
			emptyMsg.setVisibility(arrayList.size() == 0 ? View.VISIBLE : View.GONE);
		// The message view is built only the first time the list is found empty, and the lines
		// above toggle it on later replies, so an empty first page and a delete of the last row
		// both show it.
		if (arrayList.size() == 0 && emptyMsg == null) {
			TextView msg = new TextView(this);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER;
			msg.setLayoutParams(params);
			msg.setText("没有预约");
			msg.setTextSize(15);
			FrameLayout rootlayout = (FrameLayout) findViewById(android.R.id.content);
			rootlayout.addView(msg);
			emptyMsg = msg;
		}
	}
	
	@Override
	public void onFail(Map tags, ApiException exception) {
		// Only a failed page load unlocks paging, hides the spinner and steps back so the same page
		// is asked again; a failed delete puts its row back.
		if (tags == null) {
			isRequest = false;
			off -= 10;
			progressBar.setVisibility(View.INVISIBLE);
			Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
		} else {
			// Clamped to the current size because more rows may have gone since the click: with
			// pos 5 and three rows left, the item goes back at index 3, the end.
			arrayList.add(Math.min((Integer) tags.get("pos"), arrayList.size()), (BookItem) tags.get("item"));
			bookAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// True when the last row is on screen; nothing is sent while a page request is pending or
		// once the server has run out of rows.
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& !isRequest 
				&& !isNoData) {
			isRequest = true;
			// With off at 0 after the first page this asks from 10; had one row been deleted
			// meanwhile, off was -1 and the request starts at 9. A failure steps back 10 so the
			// same offset is asked again.
			off += 10;
			BaseActivity.apiManager.getBookList(null, off + "", "10", BookListActivity.this);
			progressBar.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Holds a row's text views in the row view's tag so a recycled row skips the lookups.
	 */
	class ViewHolder{
		public TextView bookAt;
		public TextView deviceId;
		public TextView fullName;
		public TextView phone;
		public TextView content;
		public TextView number;
		public TextView delete;
	}
	
	/**
	 * Reads the activity's arrayList directly, so each change to that list must be followed by
	 * notifyDataSetChanged.
	 */
	class BookAdapter extends BaseAdapter{
		private Context context;
		
		public BookAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			return arrayList.size();
		}

		@Override
		public Object getItem(int position) {
			return arrayList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are list positions, so after a delete the same id belongs to a different
			// reservation.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			
			if (convertView == null) {
				viewHolder = new ViewHolder();
				
				convertView = LayoutInflater.from(context).inflate(R.layout.book_item, null);
				viewHolder.bookAt = (TextView) convertView.findViewById(R.id.book_at);
				viewHolder.deviceId = (TextView) convertView.findViewById(R.id.device_id);
				viewHolder.fullName = (TextView) convertView.findViewById(R.id.full_name);
				viewHolder.phone = (TextView) convertView.findViewById(R.id.phone);
				viewHolder.content = (TextView) convertView.findViewById(R.id.content);
				viewHolder.number = (TextView) convertView.findViewById(R.id.number);
				viewHolder.delete = (TextView) convertView.findViewById(R.id.delete);
				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			final BookItem bookItem = arrayList.get(position);
			
			viewHolder.bookAt.setText(bookItem.getBookAt());
			viewHolder.deviceId.setText("设备ID：" + bookItem.getDeviceId());
			viewHolder.fullName.setText("用户名：" + bookItem.getFullName());
			viewHolder.phone.setText("电话：" + bookItem.getPhone());
			viewHolder.content.setText("预约内容：" + bookItem.getContent());
			// Numbers count from 1 and are capped: position 998 shows 999, position 999 and beyond
			// show 999+.
			if (position >= 999) {
				viewHolder.number.setText("999+");
			}else{
				viewHolder.number.setText((position + 1) + "");
			}
			
			// Position and item are fixed for this bind; when the view is recycled, the next
			// getView replaces this listener.
			final int pos = position;
			viewHolder.delete.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The row is removed locally before the server replies; a failed delete puts
					// it back, and a done one moves the offset of the next page back by one.
					arrayList.remove(pos);
					notifyDataSetChanged();
					// The tag map marks this as a delete reply for onSuccess and onFail; pos and
					// item are what onFail uses to put the row back, and key is not read in this
					// class.
					Map<String, Object> tags = new HashMap<String, Object>();
					tags.put("key", "delete_item");
					tags.put("pos", pos);
					tags.put("item", bookItem);
					BaseActivity.apiManager.deleteBookItem(tags, bookItem.getId() + "", BookListActivity.this);
				}
			});
			
			return convertView;
		}
		
	}

}
