/*
 * Holds a list of bookings beside the status and msg inherited from BaseResponse. Each
 * BookListBean keeps its dates and handling result as plain strings, so any date parsing or
 * formatting happens in the code that reads them.
 */
package com.lordavo.rccadmin.bean;

import java.util.List;

/**
 * GetBookList answer: one user's bookings.
 */
public class BookListRsp extends BaseResponse {

    private List<BookListBean> bookList;

    public List<BookListBean> getBookList() {
        return bookList;
    }

    public void setBookList(List<BookListBean> bookList) {
        this.bookList = bookList;
    }

    /**
     * One booking and how it was handled.
     */
    public static class BookListBean {
        /**
         * Defaults to 0 when never set, so a missing id cannot be told apart from a real id of 0.
         */
        private int id;
        private String content;
        /**
         * Both dates are kept as text exactly as set; no format is checked here.
         */
        private String bookDate;
        private String actionDate;
        private String actionResult;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBookDate() {
            return bookDate;
        }

        public void setBookDate(String bookDate) {
            this.bookDate = bookDate;
        }

        public String getActionDate() {
            return actionDate;
        }

        public void setActionDate(String actionDate) {
            this.actionDate = actionDate;
        }

        public String getActionResult() {
            return actionResult;
        }

        public void setActionResult(String actionResult) {
            this.actionResult = actionResult;
        }
    }
}
