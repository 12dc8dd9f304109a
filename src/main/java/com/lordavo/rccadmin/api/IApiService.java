package com.lordavo.rccadmin.api;

import com.lordavo.rccadmin.pojo.AutoGpsInfo;
import com.lordavo.rccadmin.pojo.BookItem;
import com.lordavo.rccadmin.pojo.CarUserInfo;
import com.lordavo.rccadmin.pojo.ErrInfo;
import com.lordavo.rccadmin.pojo.HealthState;
import com.lordavo.rccadmin.pojo.InspectionState;
import com.lordavo.rccadmin.pojo.InsuranceState;
import com.lordavo.rccadmin.pojo.LoginResponse;
import com.lordavo.rccadmin.pojo.MaintainState;
import com.lordavo.rccadmin.pojo.RequestInfo;
import com.lordavo.version.UpdataInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Each call blocks until the server answers, so ApiManagerImpl runs these calls on its worker
 * pool. The token comes from adminLogin, and failures surface as ApiException.
 */
public interface IApiService {


	/**
	 * 车辆SOS请求
	 * @param token 用户身份令牌
	 * @return 返回SOS请求列表
	 * @throws ApiException
	 */
	public List<RequestInfo> getSOSList(String token) throws ApiException;
	
	
	/**
	 * 车辆侧翻1级事件请求
	 * @param token 用户身份令牌
	 * @return 返回侧翻1级事件列表
	 * @throws ApiException
	 */
	public List<RequestInfo> getRolloverList(String token) throws ApiException;
	
	/**
	 * 车辆撞击1级事件请求
	 * @param token 用户身份令牌
	 * @return 返回撞击1级事件列表
	 * @throws ApiException
	 */
	public List<RequestInfo> getImpactList(String token) throws ApiException;

	/**
	 * 管理员用户登录接口
	 * @param account 需要登录的用户名或手机号或邮箱
	 * @param pwd_md5 md5加密后的密码
	 * @return 返回接口状态及用户身份凭证token
	 * @throws ApiException
	 */
	public LoginResponse adminLogin(String account, String pwd_md5) throws ApiException; 
	
	/**
	 * 处理已解决的紧急故障
	 * @param token 用户身份令牌
	 * @param id 需要处理的紧急故障id
	 * @throws ApiException
	 */
	public void markProccedErr(String token,String id) throws ApiException;

	/**
	 * * 查询车牌号或车架号的用户资料信息
	 * @param token 用户身份令牌
	 * @param query 待查询的车牌号或车架号
	 * @return 返回用户资料信息
	 * @throws ApiException
	 */
	public CarUserInfo getUserInfoByLicense(String token, String query) throws ApiException;
	

	/**
	 * * 查询查询deviceId的用户资料信息
	 * @param token 用户身份令牌
	 * @param deviceId 待查询的deviceId
	 * @return 返回用户资料信息
	 * @throws ApiException
	 */
	public CarUserInfo getUserInfoByDevice(String token, String deviceId) throws ApiException;
	
	
	/**
	 * 查询车的位置
	 * @param token 用户身份令牌
	 * @param deviceId 需要查询位置的车的deviceId
	 * @return 返回车的位置信息
	 * @throws ApiException
	 */
	public AutoGpsInfo getCarLocation(String token, String deviceId) throws ApiException;
	
	/**
	 * 查询车的故障列表
	 * @param token 用户身份令牌
	 * @return 返回车的故障列表
	 * @throws ApiException
	 */
	public List<RequestInfo> getErrList(String token) throws ApiException;
	
	/**
	 * 查询车故障详细信息
	 * @param token 用户身份令牌
	 * @param err_id 需要查询的车的故障id
	 * @return 返回车的故障详细信息
	 * @throws ApiException
	 */
	public List<ErrInfo> getErrDetail(String token, String err_id) throws ApiException;
	
	/**
	 * 查询车的保养信息
	 * @param token 用户身份令牌
	 * @return 返回车的保养信息
	 * @throws ApiException
	 */
	public MaintainState getMaintainList(String token) throws ApiException;
	
	/**
	 * 查询车的保险信息
	 * @param token 用户身份令牌
	 * @return 返回车的保险信息
	 * @throws ApiException
	 */
	public InsuranceState getInsuranceList(String token) throws ApiException;
	
	/**
	 * 查询车的年检信息
	 * @param token 用户身份令牌
	 * @return 返回车的年检信息
	 * @throws ApiException
	 */
	public InspectionState getInspectionList(String token) throws ApiException;
	
	/**
	 * 查询车的体检结果
	 * @param token 用户身份令牌
	 * @return 返回车的体检结果
	 * @throws ApiException
	 */
	public HealthState getHealthList(String token) throws ApiException;
	
	/**
	 * 获取留言列表
	 * @param token 用户身份令牌
	 * @param from 
	 * @param size
	 * @throws ApiException
	 */
	public ArrayList<BookItem> getBookList(String token, String from, String size) throws ApiException;
	
	/**
	 * 删除留言
	 * @param token 用户身份令牌
	 * @param bookId 待删除留言的id
	 * @throws ApiException
	 */
	public void deleteBookItem(String token, String bookId) throws ApiException;
	

	/***
	 * 检查app更新
	 * @param carType 车型的id
	 * @return 返回更新信息
	 * @throws ApiException
	 */
	public UpdataInfo getAppVersion(String carType) throws ApiException;
	
	/**
	 * 上传baidu_userid
	 * @param token 用户身份令牌
	 * @param userid 
	 * @throws ApiException
	 */
	public void updateBaiduUserid(String token, String userid) throws ApiException;
}
