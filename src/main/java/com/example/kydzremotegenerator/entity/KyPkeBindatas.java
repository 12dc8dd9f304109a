/*
 * Holds one firmware data record for an interior-part model, grouping four file sets named pke,
 * config, eeprom and emtg, each with a write address, raw file bytes and a stored file location,
 * alongside version, text timestamps, a board id, remarks and an emtg CRC byte array. The class
 * only stores values: the full constructor and the setters assign arguments as given and the
 * getters hand them back, with no checks, conversions or derived fields. Byte arrays are kept and
 * returned by reference, so a caller that edits an array it passed in or got back changes this
 * record too.
 */
package com.example.kydzremotegenerator.entity;

public class KyPkeBindatas {
	private String id;// id
	private String interiorName;// 内饰件型号
	private String fileName;// 程序文件名
	/**
	 * Start of the pke group; the write address, bytes and location of each group are independent
	 * fields, and nothing here checks that they describe the same file.
	 */
	private String pkeWriteAddress;// 烧录地址
	private byte[] pkeFileDatas;// 程序文件byte数据
	private String pkeFileAddress;// 程序文件存储地址
	/**
	 * The config, eeprom and emtg groups repeat the pke layout and its trailing comments word for
	 * word, so only the name prefix tells the groups apart.
	 */
	private String configWriteAddress;// 烧录地址
	private byte[] configFileDatas;// 程序文件byte数据
	private String configFileAddress;// 程序文件存储地址
	private String eepromWriteAddress;// 烧录地址
	private byte[] eepromFileDatas;// 程序文件byte数据
	private String eepromFileAddress;// 程序文件存储地址
	private String emtgWriteAddress;// 烧录地址
	private byte[] emtgFileDatas;// 程序文件byte数据
	private String emtgFileAddress;// 程序文件存储地址
	/**
	 * Version and both times are plain Strings; no format is parsed or enforced.
	 */
	private String version;// 版本号
	private String createTime;// 创建时间
	private String updateTime;// 修改时间
	/**
	 * The only public field, so it can be read or changed directly as well as through
	 * getConfigBoardId and setConfigBoardId.
	 */
	public String configBoardId;
	/**
	 * An int rather than a boolean; any value is accepted, and a record built with the no-arg
	 * constructor holds 0.
	 */
	private int isSupportMany;//是否支持同一个车辆匹配多个亮按键
	private String cnRemarks;// 中文备注
	private String enRemarks;// 英文备注
	/**
	 * Stored apart from emtgFileDatas; nothing here computes it or checks it against those bytes,
	 * so whoever sets one must keep the other in step.
	 */
	private byte[] emtgCrcDatas;// emtg文件CRC数据

	/**
	 * Parameters follow field order, with isSupportMany as the lone int; since the rest are
	 * Strings or byte arrays, swapping two of the same type still compiles, so callers must match
	 * positions exactly.
	 */
	public KyPkeBindatas(String id, String interiorName, String fileName, String pkeWriteAddress, byte[] pkeFileDatas,
			String pkeFileAddress, String configWriteAddress, byte[] configFileDatas, String configFileAddress,
			String eepromWriteAddress, byte[] eepromFileDatas, String eepromFileAddress, String emtgWriteAddress, byte[] emtgFileDatas, String emtgFileAddress,
			String version, String createTime, String updateTime, String configBoardId,int isSupportMany, String cnRemarks, String enRemarks,byte[] emtgCrcDatas) {
		super();
		this.id = id;
		this.interiorName = interiorName;
		this.fileName = fileName;
		this.pkeWriteAddress = pkeWriteAddress;
		this.pkeFileDatas = pkeFileDatas;
		this.pkeFileAddress = pkeFileAddress;
		this.configWriteAddress = configWriteAddress;
		this.configFileDatas = configFileDatas;
		this.configFileAddress = configFileAddress;
		this.eepromWriteAddress=eepromWriteAddress;
		this.eepromFileDatas=eepromFileDatas;
		this.eepromFileAddress=eepromFileAddress;
		this.emtgWriteAddress=emtgWriteAddress;
		this.emtgFileDatas=emtgFileDatas;
		this.emtgFileAddress=emtgFileAddress;
		this.version = version;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.configBoardId = configBoardId;
		this.isSupportMany=isSupportMany;
		this.cnRemarks = cnRemarks;
		this.enRemarks = enRemarks;
		this.emtgCrcDatas=emtgCrcDatas;
	}

	/**
	 * Leaves every reference field null and isSupportMany 0, for code that fills the record
	 * through setters.
	 */
	public KyPkeBindatas() {
		super();
	}

	public String getCnRemarks() {
		return cnRemarks;
	}

	public String getConfigBoardId() {
		return configBoardId;
	}

	public String getConfigFileAddress() {
		return configFileAddress;
	}

	public byte[] getConfigFileDatas() {
		return configFileDatas;
	}

	public String getConfigWriteAddress() {
		return configWriteAddress;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getEepromFileAddress() {
		return eepromFileAddress;
	}

	public byte[] getEepromFileDatas() {
		return eepromFileDatas;
	}

	public String getEepromWriteAddress() {
		return eepromWriteAddress;
	}
	
	public byte[] getEmtgCrcDatas() {
		return emtgCrcDatas;
	}

	public String getEmtgFileAddress() {
		return emtgFileAddress;
	}

	public byte[] getEmtgFileDatas() {
		return emtgFileDatas;
	}

	public String getEmtgWriteAddress() {
		return emtgWriteAddress;
	}
	public String getEnRemarks() {
		return enRemarks;
	}

	public String getFileName() {
		return fileName;
	}

	public String getId() {
		return id;
	}

	public String getInteriorName() {
		return interiorName;
	}

	public int getIsSupportMany() {
		return isSupportMany;
	}

	public String getPkeFileAddress() {
		return pkeFileAddress;
	}

	public byte[] getPkeFileDatas() {
		return pkeFileDatas;
	}

	public String getPkeWriteAddress() {
		return pkeWriteAddress;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Setters assign without validation, so null, empty strings and empty arrays are stored
	 * unchanged.
	 */
	public void setCnRemarks(String cnRemarks) {
		this.cnRemarks = cnRemarks;
	}

	public void setConfigBoardId(String configBoardId) {
		this.configBoardId = configBoardId;
	}

	public void setConfigFileAddress(String configFileAddress) {
		this.configFileAddress = configFileAddress;
	}

	public void setConfigFileDatas(byte[] configFileDatas) {
		this.configFileDatas = configFileDatas;
	}

	public void setConfigWriteAddress(String configWriteAddress) {
		this.configWriteAddress = configWriteAddress;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setEepromFileAddress(String eepromFileAddress) {
		this.eepromFileAddress = eepromFileAddress;
	}

	public void setEepromFileDatas(byte[] eepromFileDatas) {
		this.eepromFileDatas = eepromFileDatas;
	}

	public void setEepromWriteAddress(String eepromWriteAddress) {
		this.eepromWriteAddress = eepromWriteAddress;
	}
	
	public void setEmtgCrcDatas(byte[] emtgCrcDatas) {
		this.emtgCrcDatas = emtgCrcDatas;
	}

	public void setEmtgFileAddress(String emtgFileAddress) {
		this.emtgFileAddress = emtgFileAddress;
	}

	public void setEmtgFileDatas(byte[] emtgFileDatas) {
		this.emtgFileDatas = emtgFileDatas;
	}

	public void setEmtgWriteAddress(String emtgWriteAddress) {
		this.emtgWriteAddress = emtgWriteAddress;
	}
	public void setEnRemarks(String enRemarks) {
		this.enRemarks = enRemarks;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInteriorName(String interiorName) {
		this.interiorName = interiorName;
	}

	public void setIsSupportMany(int isSupportMany) {
		this.isSupportMany = isSupportMany;
	}

	public void setPkeFileAddress(String pkeFileAddress) {
		this.pkeFileAddress = pkeFileAddress;
	}

	public void setPkeFileDatas(byte[] pkeFileDatas) {
		this.pkeFileDatas = pkeFileDatas;
	}

	public void setPkeWriteAddress(String pkeWriteAddress) {
		this.pkeWriteAddress = pkeWriteAddress;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
