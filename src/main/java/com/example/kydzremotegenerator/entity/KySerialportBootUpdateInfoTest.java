package com.example.kydzremotegenerator.entity;

/**
 * Serial-port boot update file, stored AES-encrypted in five parts; the key is made from the create date.
 */
public class KySerialportBootUpdateInfoTest {
    private String id;
    private String fileName;
    /**
     * Kept as text; nothing in this class parses or checks the address.
     */
    private String writeAddress;
    /**
     * Parts A to E are held separately; nothing in this class joins or decrypts them.
     */
    private byte[] fileDatasA;
    private byte[] fileDatasB;
    private byte[] fileDatasC;
    private byte[] fileDatasD;
    private byte[] fileDatasE;
    /**
     * Create and update times are plain text, never parsed here.
     */
    private String createTime;
    private String updateTime;

    /**
     * Every argument is stored as given, arrays included, so later changes to a passed array show
     * through the getters.
     */
    public KySerialportBootUpdateInfoTest(String id, String fileName, String writeAddress, byte[] fileDatasA, byte[] fileDatasB, byte[] fileDatasC, byte[] fileDatasD, byte[] fileDatasE, String createTime, String updateTime) {
        super();
        this.id = id;
        this.fileName = fileName;
        this.writeAddress = writeAddress;
        this.fileDatasA = fileDatasA;
        this.fileDatasB = fileDatasB;
        this.fileDatasC = fileDatasC;
        this.fileDatasD = fileDatasD;
        this.fileDatasE = fileDatasE;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public KySerialportBootUpdateInfoTest() {
        super();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getWriteAddress() {
        return writeAddress;
    }

    public void setWriteAddress(String writeAddress) {
        this.writeAddress = writeAddress;
    }

    public byte[] getFileDatasA() {
        return fileDatasA;
    }

    public void setFileDatasA(byte[] fileDatasA) {
        this.fileDatasA = fileDatasA;
    }

    public byte[] getFileDatasB() {
        return fileDatasB;
    }

    public void setFileDatasB(byte[] fileDatasB) {
        this.fileDatasB = fileDatasB;
    }

    public byte[] getFileDatasC() {
        return fileDatasC;
    }

    public void setFileDatasC(byte[] fileDatasC) {
        this.fileDatasC = fileDatasC;
    }

    public byte[] getFileDatasD() {
        return fileDatasD;
    }

    public void setFileDatasD(byte[] fileDatasD) {
        this.fileDatasD = fileDatasD;
    }

    public byte[] getFileDatasE() {
        return fileDatasE;
    }

    public void setFileDatasE(byte[] fileDatasE) {
        this.fileDatasE = fileDatasE;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
