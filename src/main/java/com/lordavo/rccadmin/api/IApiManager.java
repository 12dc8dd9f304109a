package com.lordavo.rccadmin.api;

import java.util.Map;

/**
 * 统一管理所有的请求模块 
 * 线程池，存储当前登录的用户，以及用户登录后的凭据
 * 
 */
public interface IApiManager {	
	
	/**
	 * 退出登录
	 * @param userId
	 * @param tag
	 * @param apiListener
	 */
	
	public void logout(String userId, Map tag, IApiListener apiListener);
	
	/**
	 * 获取token
	 * @param userId
	 * @return
	 */
	public String token(String userId);
	
	/**
	 * 用户登录
	 * @param account
	 * @param pwd
	 * @param tag
	 * @param apiListener
	 */
	public void adminLogin(String account, String pwd, Map tag, IApiListener apiListener);
	
	/**
	 * 处理已解决的紧急状况
	 * @param id
	 * @param tag
	 * @param apiListener
	 */
	public void markProccedErr(String id,  Map tag, IApiListener apiListener);
	

	/**
	 * 车辆SOS请求
	 * @param tag
	 * @param apiListener
	 */
	public void getSOSList(Map tag, IApiListener apiListener);
	
	/**
	 * 查询车牌号或车架号的用户资料
	 * @param query 待查询的车牌号或车架号
	 * @param tag
	 * @param apiListener
	 */
	public void getUserInfoByLicense(String query, Map tag, IApiListener apiListener);
	
	/**
	 * 查询deviceId的用户资料
	 * @param deviceId 待查询的deviceId
	 * @param tag
	 * @param apiListener
	 */
	public void getUserInfoByDevice(String deviceId, Map tag, IApiListener apiListener);
	
	/**
	 * 查询车的位置
	 * @param tag
	 * @param apiListener
	 */
	public void getCarLocation(String deviceId, Map tag, IApiListener apiListener);
	
	/**
	 * 买书列表信息
	 * @param tag
	 * @param apiListener
	 */
	public void getBookList(Map tag, String offset, String limit, IApiListener apiListener);
	
	/**
	 * 删除留言
	 * @param tag
	 * @param apiListener
	 */
	public void deleteBookItem(Map tag, String bookId, IApiListener apiListener);
	
	/**
	 * 查询车的故障日志
	 * @param deviceId
	 * @param tag
	 * @param apiListener
	 */
	public void getErrDetail(String deviceId, Map tag, IApiListener apiListener);
	
	/**
	 * 查询车的故障列表
	 * @param tag
	 * @param apiListener
	 */
	public void getErrList(Map tag, IApiListener apiListener);
	
	/**
	 * 查询车的保养信息
	 * @param tag
	 * @param apiListener
	 */
	public void getMaintainList(Map tag, IApiListener apiListener);
	
	/**
	 * 查询车的保险信息
	 * @param tag
	 * @param apiListener
	 */
	public void getInsuranceList(Map tag, IApiListener apiListener);
	
	/**
	 * 查询车的年检信息
	 * @param tag
	 * @param apiListener
	 */
	public void getInspectionList(Map tag, IApiListener apiListener);
	
	/**
	 * 查询车的体检结果
	 * @param tag
	 * @param apiListener
	 */
	public void getHealthList(Map tag, IApiListener apiListener);
	
	/**
	 * 车辆侧翻1级事件请求
	 * @param tag
	 * @param apiListener
	 */
	public void getRolloverList(Map tag, IApiListener apiListener);
	
	/**
	 * 车辆撞击1级事件请求
	 * @param tag
	 * @param apiListener
	 */
	public void getImpactList(Map tag, IApiListener apiListener);
	
	/***
	 * 检查app更新
	 * @param tag
	 * @param apiListener
	 */
	public void getAppVersion(Map tag, IApiListener apiListener);
	
	/**
	 * 上传baidu_userid
	 * @param baiduUserid BAE push 时分配的 BaiduUserid
	 * @param tag
	 * @param apiListener
	 */
	public void updateBaiduUserid(String baiduUserid, Map tag, IApiListener apiListener);
}
