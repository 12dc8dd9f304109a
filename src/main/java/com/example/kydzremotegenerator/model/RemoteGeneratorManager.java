/*
 * Runs a request/reply protocol with a remote-programming device through an exchanger. Outgoing
 * frames get a four-character header, a length and a checksum, and every reply comes back through
 * onDataReceiver into handleRecievedData, which picks the next frame to send. Most public methods
 * only store an operation type and its parameters in fields and then power the slave off; the
 * power, UART-enable and detection replies lead to the operation itself, so all progress lives in
 * shared mutable fields and starting another operation overwrites it. Making a remote loads
 * firmware files, keys and addresses from a greenDAO database opened by setDbPath and streams them
 * in chunks the slave asks for, moving through SendState values and update modes. Brand and remote
 * lookups are returned as Gson JSON.
 */
package com.example.kydzremotegenerator.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.google.gson.Gson;

import com.example.kydzremotegenerator.callback.BlueDataExchangerListener;
import com.example.kydzremotegenerator.callback.EepromIoListener;
import com.example.kydzremotegenerator.callback.GeneratorListener;
import com.example.kydzremotegenerator.callback.OperateListener;
import com.example.kydzremotegenerator.callback.ParamsIoListener;
import com.example.kydzremotegenerator.entity.BlueExchanger;
import com.example.kydzremotegenerator.entity.Brand;
import com.example.kydzremotegenerator.entity.KbjPic;
import com.example.kydzremotegenerator.entity.KyBoardConfigParamInfo;
import com.example.kydzremotegenerator.entity.KyBoardinfo;
import com.example.kydzremotegenerator.entity.KyImmoStroage;
import com.example.kydzremotegenerator.entity.KyPkeBindatas;
import com.example.kydzremotegenerator.entity.KyPkeBoardBootUpdateInfo;
import com.example.kydzremotegenerator.entity.KyPkeBootUpdateTypeInfo;
import com.example.kydzremotegenerator.entity.KyPkeEmtg97BootInfo;
import com.example.kydzremotegenerator.entity.KyPkeEmtg97BootUpdateInfo;
import com.example.kydzremotegenerator.entity.KyRemoteBoardRelation;
import com.example.kydzremotegenerator.entity.KyRemotePkeImmoRelation;
import com.example.kydzremotegenerator.entity.KySerialportBootUpdateInfoTest;
import com.example.kydzremotegenerator.entity.PkeRemote;
import com.example.kydzremotegenerator.utils.AesCipher;
import com.example.kydzremotegenerator.utils.ByteUtils;
import com.example.kydzremotegenerator.utils.Crc16Utils;
import com.example.kydzremotegenerator.utils.LogUtils;
import com.example.kydzremotegenerator.utils.MyDbUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kydz.com.generator.greendao.DaoMaster;
import kydz.com.generator.greendao.DaoSession;
import kydz.com.generator.greendao.KbjPicDao;
import kydz.com.generator.greendao.KyBoardConfigParamInfoDao;
import kydz.com.generator.greendao.KyBoardinfoDao;
import kydz.com.generator.greendao.KyImmoStroageDao;
import kydz.com.generator.greendao.KyPkeBindatasDao;
import kydz.com.generator.greendao.KyPkeBoardBootUpdateInfoDao;
import kydz.com.generator.greendao.KyPkeBootUpdateTypeInfoDao;
import kydz.com.generator.greendao.KyPkeEmtg97BootInfoDao;
import kydz.com.generator.greendao.KyPkeEmtg97BootUpdateInfoDao;
import kydz.com.generator.greendao.KyRemoteBoardRelationDao;
import kydz.com.generator.greendao.KyRemotePkeImmoRelationDao;
import kydz.com.generator.greendao.PkeRemoteDao;

/**
 * The type parameter is the transport. setmDataExchanger registers this object as its listener, so
 * every device reply arrives through onDataReceiver and is handled on the thread the exchanger
 * calls from, including the short Thread.sleep pauses in the reply handlers.
 */
public class RemoteGeneratorManager<T extends BlueExchanger> implements BlueDataExchangerListener {
    private final String TAG = RemoteGeneratorManager.class.getSimpleName();
    /**
     * Single payload byte of the LFDL frame sent by detectSlave; the answer comes back under the
     * lowercase header lfdl.
     */
    private static final byte LF_NCF_CMD = 0x00;
    /**
     * Sub-command codes placed in the first payload byte of each DLDT frame. The device echoes the
     * code at data[6] of its reply, and the DLDT branch of handleRecievedData switches on it to
     * pick the next step.
     */
    private static final byte  MASTER_CMD_WRITE_DATA        = 0x20;
    private static final byte  MASTER_CMD_READ_DATA         = 0x21;
    private static final byte  MASTER_CMD_READ_VER          = 0x22;
    private static final byte  MASTER_CMD_EXIT              = 0x23;
    private static final byte  MASTER_CMD_KEY_SEED          = 0x24;
    private static final byte  MASTER_CMD_I2C_XFER          = 0x25;
    private static final byte  MASTER_CMD_GET_BOARD_INFO    = 0x26;
    private static final byte  MASTER_CMD_WRITE_BOARD_CFG   = 0x27;
    private static final byte  MASTER_CMD_CHECK_VIP_POINTS  = 0x29;
    private static final byte  MASTER_CMD_READ_PARAMS_CONFIG  = 0x2A;
    private static final byte  MASTER_CMD_WRITE_PARAMS_CONFIG  = 0x2B;

    /**
     * Plain write used by plainWriteEeprom; its acknowledgement either sends the next chunk of a
     * smart copy or reports a single page, line, block or byte write as done.
     */
    private static final byte  MASTER_CMD_PLAIN_WRITE_DATA         = 0x2C;

    private static final byte REMOTE_61                 = 0x00;
    private static final byte REMOTE_VLR_52             = 0x01;

    /**
     * Second byte of a MASTER_CMD_WRITE_DATA header, selecting which memory the streamed file goes
     * to; TARGET_ULPEE is also the first URCC payload byte for key events.
     */
    private static final byte TARGET_EROM               = 0x00;
    private static final byte TARGET_ULPEE              = 0x01;
    private static final byte TARGET_EMTG97_I2C         = 0x02;
    private static final byte TARGET_NEW_EMTG97         = 0x03;
    private static final byte TARGET_EMTG97_UPDATER     = 0x04;

    /**
     * Created lazily by getInstance; because the constructor is public, callers can also hold
     * separate instances, which share no state with this one.
     */
    private static RemoteGeneratorManager instance;

    /**
     * Transport for all outgoing frames; sendCommand, sendData and sendSpecialControlCommand
     * dereference it, so setmDataExchanger must run before any operation starts.
     */
    private T mDataExchanger;

    /**
     * Zero on a first attempt. The DLDT error path raises it up to 3 and reruns detection; while
     * it is non-zero, a successful detection resends the seed for the stream that failed instead
     * of asking for board info, and chunk progress callbacks are skipped.
     */
    private int mErrorRetryCount;

    /**
     * When true, detectSlave sends nothing; startGenerate and restartDetectSalve set it back to
     * false before detecting.
     */
    private boolean mIsStopDetectSlave;

    /**
     * Which stream is being written, or which copy direction is running. It chooses the source
     * array for each requested chunk, the next file once the slave asks for zero bytes, and what a
     * retry restarts; NULL means nothing has been written yet, so a retry just reports the stored
     * error.
     */
    private SendState mState = SendState.NULL;

    /**
     * Set by sendExitCmd right before the EXIT frame goes out and read when replies arrive: CANCEL
     * makes later DLDT replies be ignored, ERROR triggers a retry or an error report, and SUCCESS
     * lets the EXIT reply run the finish for the current operation.
     */
    private ExitState mExitState = ExitState.SUCCESS;

    /**
     * Last failure cause. getDldtErrorString turns it into text when it is reported, and it is
     * reset to SUCCESS afterwards; a failing status byte from the device is mapped onto it by
     * ordinal.
     */
    private DldtError mDldtError = DldtError.SUCCESS;

    /**
     * Hex text of detection bytes 0x0B-0x0C; updateS11Boot compares it with a fixed value to
     * decide whether the board boot file is written straight away.
     */
    private String pkeVersionString = "";
    /**
     * 本次操作处于哪个升级模式下
     */
    private String updateMode = "";

    /**
     * In each of the four boot modes (this one, BOOT_UPDATER, UPDATE_EMTG97_BOOT and
     * EMTG97_BOOT_UPDATER), only fileEromPke is streamed before EXIT. After a successful EXIT,
     * this mode switches to UPDATE_PKE, sets reloadData and restarts detection.
     */
    private final String UPDATE_BOOT = "update_boot";

    /**
     * After this mode's EXIT succeeds, resetSerialGpio cycles the UART, and the chain ends in a
     * fresh detection with the mode unchanged.
     */
    private final String BOOT_UPDATER = "boot_updater";

    /**
     * Chosen when the detection reply carries emtg97 state -1; after a successful EXIT it sets
     * reloadData and restarts detection.
     */
    private final String UPDATE_EMTG97_BOOT = "update_emtg97_boot";
    /**
     * 表示需要升级emtg97
     */
    private final String EMTG97_BOOT_UPDATER = "emtg97_boot_updater";
    /**
     * 表示升级主程序
     */
    private final String UPDATE_PKE = "update_pke";

    private String mKyBoardInfoId;

    /**
     * Title sent with every OnStepProcess callback; startUpdate sets it for each mode.
     */
    private String curStepTitle = "";

    /**
     * Byte length of the stream now being written and the offset of its next unsent byte.
     * startWrite* and the copy and parameter loops reset them, and each chunk moves
     * mCurrentPosition forward until it reaches mTotalLenth.
     */
    private int mTotalLenth;
    /**
     * mTotPack totals the bytes of every file in a make run and mCurPack counts those sent, giving
     * the percentage mCurPack * 100 / mTotPack; for example, 500 of 2000 bytes reports 25.
     */
    private int mTotPack;
    private int mCurPack;
    /**
     * Counts NEW_EMTG chunk requests; from the second one on, the CRC the slave reports for the
     * previous chunk is compared with the matching two-byte entry of crcForEmtg.
     */
    private int hasWritenPackageNumbers;
    private int mCurrentPosition;

    /**
     * Board id read high byte first from the board-info reply; it is compared with lastBoardIdInt
     * from preferences so that a different board forces the cached files to be reloaded.
     */
    private int boardIdInt;
    /**
     * Copied from the board's KyBoardinfo row and used as a filter when choosing the firmware bin
     * row.
     */
    private int isSupportMany;
    private int lastBoardIdInt;
    /**
     * Board boot version assembled low byte first from detection bytes 0x09-0x0A, e.g. 0x34 0x12
     * gives 0x1234 = 4660; updateS11Boot writes boot code only when the database version is above
     * it.
     */
    private int bootVersionInt;
    /**
     * emtg97 boot version from detection bytes 0x19-0x1A, assembled high byte first (0x01 0x02
     * gives 258), and compared with emtg97BootVersionInDb in updateEmtg97Boot.
     */
    private int emtg97BootVersionInt;
    private int emtg97BootVersionInDb;
    /**
     * Detection byte 0x18; the value -1 skips version parsing and makes updateEmtg97Boot write the
     * emtg97 boot file.
     */
    private byte emtg97State;

    /**
     * Each firmware source is kept as a triple: the data, a four-byte address from toRealAddress,
     * and a creation time that sendAesSeed turns into the seed. The triples survive between runs
     * and are reloaded only when one part is missing or reloadData is set.
     */
    private byte[] fileEromPke;
    private byte[] fileEromPkeAddr;
    private String fileEromPkeDate;
    private byte[] fileEromImmo;
    private byte[] fileEromImmoAddr;
    private String fileEromImmoDate;
    private byte[] fileEm;
    private byte[] fileEmAddr;
    private String fileEmDate;
    private byte[] fileEeprom;
    private byte[] fileEepromAddr;
    private String fileEepromDate;

    /**
     * crcForEmtg is the decrypted per-chunk CRC table for the NEW_EMTG stream, two bytes per chunk
     * in send order.
     */
    private byte[] crcForEmtg;
    private byte[] crcForEmtgInBinDatas;

    /**
     * The NEW_EMTG stream, built by joining four decrypted parts. It is null when the source rows
     * are missing or decryption fails, and then the board-config step reports that no update file
     * exists.
     */
    private byte[] emtgCrcData;
    private byte[] emtgCrcDataAddr;
    private String emtgCrcDataDate;

    /**
     * Key positions (decimal text) mapped to the slave's current key codes (hex text); cleared and
     * refilled on each board-info read, then handed to OnReadKeyMap.
     */
    private HashMap<String,String> valuableKeyMap = new HashMap<>();

    /**
     * Receives URCC results; several handle_urcc branches call it without a null check, so it must
     * be set before operateSmart or keyEvent.
     */
    private OperateListener mOperateListener;

    /**
     * Receives EEPROM read, write and copy results; every call site checks it for null.
     */
    private EepromIoListener mEepromListener;

    /**
     * Receives parameter read and write results; every call site checks it for null.
     */
    private ParamsIoListener mParamsListener;

    /**
     * Key code and action saved by keyEvent, so that the UART-enable reply in handle_ppwr can send
     * the URCC key frame.
     */
    private byte mKeyCode;

    private byte mKeyAction;

    /**
     * Receives make progress, results and errors. The detection and error paths call it without
     * null checks, so it must be set before any operation that runs detection.
     */
    private GeneratorListener mGeneratorListener;

    /**
     * Forces the board-config step to reload all files from the database. It is set when the
     * remote code or board id changes or after a boot write, and cleared after a successful make.
     */
    private boolean reloadData;

    private boolean isGenarating;

    private boolean Updated;

    private int point;

    /**
     * Created by setDbPath; every query method dereferences it, so a database must be opened
     * first.
     */
    private DaoSession daoSession;

    /**
     * Remote code of the current make, used to find the remote-board and remote-pke-immo
     * relations.
     */
    private String mCode;
    /**
     * Result of the last detection reply.
     */
    private boolean mHasSlave;

    private Context mContext;
    /**
     * Preferences file holding board_id, board_boot_id and sqlite_database_version; writes go
     * through mEditor with commit.
     */
    private SharedPreferences mSp;
    private SharedPreferences.Editor mEditor;

    /**
     * Set during detection when the emtg97 state byte is 0 and its boot version bytes read "0000".
     */
    private boolean slaveWithoutEmtg97;

    /**
     * True when the detection reply's length field is 19, which selects the shorter layout without
     * emtg97 fields.
     */
    private boolean z32SoftwareWithoutEmtg97Version;

    /**
     * Four bytes copied from detection offsets 0x13-0x16.
     */
    private byte[] slaveRealIde;

    /**
     * EROM_PKE to NEW_EMTG name firmware streams, and READ_SMART and WRITE_SMART give the
     * direction of a smart copy.
     */
    private enum SendState {
        NULL,
        EROM_PKE,
        EROM_IMMO,
        EEPROM,
        EMTG_97,
        BOOT,
        NEW_EMTG,
        READ_SMART,
        WRITE_SMART;
    }

    /**
     * How the current exchange ended; stored by sendExitCmd and read when the device answers EXIT.
     */
    private enum ExitState {
        SUCCESS,
        ERROR,
        CANCEL;
    }

    /**
     * Chosen by the public entry method; the UART-enable, detection and EXIT replies branch on it
     * to decide what to send next and which listener to call.
     */
    private enum OperateType {
        MAKE_SMART,
        READ_BOARD_INFO,
        SWITCH_KEY,
        CACULATE_KEY,
        CONFIG_REMOTE,
        PLAIN_READ_PAGE,
        PLAIN_READ_LINE,
        PLAIN_READ_BLOCK,
        PLAIN_READ_BYTE,
        PLAIN_WRITE_PAGE,
        PLAIN_WRITE_LINE,
        PLAIN_WRITE_BLOCK,
        PLAIN_WRITE_BYTE,
        SMART_COPY,
        READ_PARAMS,
        WRITE_PARAMS;
    }

    /**
     * Ordinal order matters: a failing DLDT status byte indexes values() directly, so status 5
     * becomes ERROR5 and any status outside 0..23 becomes ERROR_FF. SUCCESS at index 0 is never
     * chosen this way, because status 0 is not a failure.
     */
    private enum DldtError {
        SUCCESS,
        ERROR1,
        ERROR2,
        ERROR3,
        ERROR4,
        ERROR5,
        ERROR6,
        ERROR7,
        ERROR8,
        ERROR9,
        ERROR10,
        ERROR11,
        ERROR12,
        ERROR13,
        ERROR14,
        ERROR15,
        ERROR16,
        ERROR17,
        ERROR18,
        ERROR_SHORT,
        ERROR_FF,
        ERROR_NO_RELATION_DATA,
        ERROR_NO_BOARD_DATA,
        ERROR_29A7_NOT_MATCH;
    }

    /**
     * Set by readParamsForUser; after detection, one read of paramsReadLength bytes at
     * curParamsReadAddr is issued.
     */
    private byte[] paramReadDatas;
    private int curParamsReadAddr;
    private int paramsReadLength;

    /**
     * Set by writeParamsForUser; loopWriteParams sends paramWriteDatas in chunks starting at
     * curParamsWriteAddr, sized by mTotalLenth rather than paramsWriteLength.
     */
    private byte[] paramWriteDatas;
    private int curParamsWriteAddr;
    private int paramsWriteLength;

    /**
     * needUpdate29a1Boot makes startUpdate restart the progress total at the EROM_PKE stage.
     * hasWriteNewEmtg97 records that the NEW_EMTG stream has finished, so a later board-config
     * reply goes straight to updateS11Boot.
     */
    private boolean needUpdate29a1Boot;
    private boolean hasWriteNewEmtg97;

    private final String NEW_MAKE = "new";
    private final String LAST_MAKE = "last";

    private String lastMakeType = "";
    /**
     * Selects bin rows whose interior name carries the -previous suffix; startGenerate resets it
     * to false.
     */
    private boolean lastVersionMake;
    /**
     * Database version read from preferences (default 1) and passed when the file is opened.
     */
    private int mSQLiteDatabaseVersion;

    private boolean checked;

    /**
     * Only opens the preferences; no database or transport exists until setDbPath and
     * setmDataExchanger are called.
     */
    public RemoteGeneratorManager(Context mContext) {
        this.mContext = mContext;
        mSp = this.mContext.getSharedPreferences("generator_info", Context.MODE_PRIVATE);
        mEditor = mSp.edit();
    }

    /**
     * Brand lists filled by flushPkeBrand and serialized by the getters below; they stay empty
     * until a database opens.
     */
    List<KyPkeBindatas> bins = null;
    List<Brand> mPkeEuropeBrandList = new ArrayList<>();
    List<Brand> mPkeAmericaBrandList = new ArrayList<>();
    List<Brand> mPkeAsiaBrandList = new ArrayList<>();
    List<Brand> mPkeChinaBrandList = new ArrayList<>();
    List<Brand> mPkeOtherBrandList = new ArrayList<>();
    List<Brand> mAllBrandList = new ArrayList<>();

    private SQLiteDatabase db;
    /**
     * Last path given to setDbPath, kept even when the file does not exist.
     */
    private String dbPath;

    /**
     * Text reported through OnError when detection finds no usable slave.
     */
    private String detectErrorString;

    /**
     * When true, finishing EROM_PKE moves on to the emtg97 file and then EXIT, and startUpdate
     * sends nothing; startGenerate clears it.
     */
    private boolean mIsUpdateEromOnly;

    /**
     * Clears the session's cached entities; no close call is made on db here.
     */
    public void closeDb() {
        if (daoSession != null) {
            daoSession.clear();
        }
    }

    /**
     * Serializes the current list; the result is an empty JSON array until flushPkeBrand has run.
     */
    public String getAllEuropeBrand() {
        Gson gson = new Gson();
        return gson.toJson(mPkeEuropeBrandList);
    }

    public String getAllAmericanBrand() {
        Gson gson = new Gson();
        return gson.toJson(mPkeAmericaBrandList);
    }

    public String getAllAsiaBrand() {
        Gson gson = new Gson();
        return gson.toJson(mPkeAsiaBrandList);
    }

    public String getAllChinaBrand() {
        Gson gson = new Gson();
        return gson.toJson(mPkeChinaBrandList);
    }

    public String getAllOtherBrand() {
        Gson gson = new Gson();
        return gson.toJson(mPkeOtherBrandList);
    }

    public String getAllBrand() {
        Gson gson = new Gson();
        return gson.toJson(mAllBrandList);
    }

    /**
     * Lists only remotes whose HasSlave column is 1, the same filter flushPkeBrand uses to decide
     * which brands appear.
     */
    public String getAllRemote() {
        QueryBuilder<PkeRemote> pkeRemoteDaog = daoSession.getPkeRemoteDao().queryBuilder();
        pkeRemoteDaog.where(PkeRemoteDao.Properties.HasSlave.eq(1));
        List<PkeRemote> pkeRemoteList = pkeRemoteDaog.list();
        Gson gson = new Gson();
        return gson.toJson(pkeRemoteList);
    }

    /**
     * brandName is matched against the remote's Brand column, which flushPkeBrand matches against
     * Brand.getEnName.
     */
    public String getAllRemote(String brandName) {
        QueryBuilder<PkeRemote> pkeRemoteDaog = daoSession.getPkeRemoteDao().queryBuilder();
        pkeRemoteDaog.where(PkeRemoteDao.Properties.Brand.eq(brandName), PkeRemoteDao.Properties.HasSlave.eq(1));
        List<PkeRemote> pkeRemoteList = pkeRemoteDaog.list();
        Gson gson = new Gson();
        return gson.toJson(pkeRemoteList);
    }

    /**
     * Builds one remote as JSON. When a pke/immo relation exists, its versions and creation time
     * are overwritten: the immo storage row gives the immo version, the newest bin row whose
     * version is not above the relation's pke version gives the pke version, and createTime
     * becomes the latest of the three update times. Without a relation the stored remote is
     * returned as it is.
     */
    public String getRemoteByCode(String code) {
        QueryBuilder<PkeRemote> pkeRemoteDaog = daoSession.getPkeRemoteDao().queryBuilder();
        pkeRemoteDaog.where(PkeRemoteDao.Properties.Code.eq(code), PkeRemoteDao.Properties.HasSlave.eq(1));
        // unique() gives null when no row matches; with no relation either, the null remote
        // serializes as JSON null.
        PkeRemote pkeRemote = pkeRemoteDaog.unique();

        QueryBuilder<KyRemotePkeImmoRelation> kyRemotePkeImmoRelationg = daoSession.getKyRemotePkeImmoRelationDao().queryBuilder();
        kyRemotePkeImmoRelationg.where(KyRemotePkeImmoRelationDao.Properties.RemoteCode.eq(code));
        KyRemotePkeImmoRelation kyRemotePkeImmoRelation = kyRemotePkeImmoRelationg.unique();

        if (kyRemotePkeImmoRelation != null) {
            String pkeVersion = kyRemotePkeImmoRelation.getPkeVersion();
            String immoVersion = kyRemotePkeImmoRelation.getImmoVersion();
            // Starting point for the latest-time comparison; later update times of the immo and
            // bin rows replace it.
            String createTime = pkeRemote.getUpdateTime();
            //防盗
            QueryBuilder<KyImmoStroage> kyImmoStroaged = daoSession.getKyImmoStroageDao().queryBuilder();
            kyImmoStroaged.where(KyImmoStroageDao.Properties.InteriorName.eq(kyRemotePkeImmoRelation.getImmoInteriorName()));
            List<KyImmoStroage> kyImmoStroagel = kyImmoStroaged.list();
            if (kyImmoStroagel != null && !kyImmoStroagel.isEmpty()) {
                KyImmoStroage kyImmoStroage = kyImmoStroagel.get(0);
                pkeRemote.setImmoDeclare(kyImmoStroage.getCnRemarks());
                immoVersion = kyImmoStroage.getVersion();
                String immoCreateTime = kyImmoStroage.getUpdateTime();
                if (!TextUtils.isEmpty(immoCreateTime)) {
                    // String comparison; a later time wins only when both strings use the same
                    // fixed-width layout.
                    if (createTime.compareTo(immoCreateTime) < 0) {
                        createTime = immoCreateTime;
                    }
                }
            }
            KyPkeBindatasDao kyPkeBindatasDao = daoSession.getKyPkeBindatasDao();
            QueryBuilder<KyPkeBindatas> kyPkeBindatasg;
            List<KyPkeBindatas> kyPkeBindatasl = null;
            // With a pke version, the bin rows are limited to versions not above it; descending
            // order puts the chosen row first.
            if (pkeVersion != null) {
                kyPkeBindatasg = kyPkeBindatasDao.queryBuilder();
                kyPkeBindatasg.where(KyPkeBindatasDao.Properties.InteriorName.eq(kyRemotePkeImmoRelation.getPkeInteriorName()));
                kyPkeBindatasg.where(KyPkeBindatasDao.Properties.Version.le(pkeVersion));
                kyPkeBindatasg.orderDesc(KyPkeBindatasDao.Properties.Version);
                kyPkeBindatasl = kyPkeBindatasg.list();

            } else {
                kyPkeBindatasg = kyPkeBindatasDao.queryBuilder();
                kyPkeBindatasg.where(KyPkeBindatasDao.Properties.InteriorName.eq(kyRemotePkeImmoRelation.getPkeInteriorName()));
                kyPkeBindatasg.orderDesc(KyPkeBindatasDao.Properties.Version);
                kyPkeBindatasl = kyPkeBindatasg.list();
            }
            if (kyPkeBindatasl != null && !kyPkeBindatasl.isEmpty()) {
                KyPkeBindatas kyPkeBindatas = kyPkeBindatasl.get(0);
                String pkeDeclare = pkeRemote.getCodeHelp();
                if (pkeDeclare.equals("")) {
                    pkeRemote.setPkeDeclare(kyPkeBindatas.getCnRemarks());
                } else {
                    pkeRemote.setPkeDeclare(pkeRemote.getCodeHelp() + "\n" + kyPkeBindatas.getCnRemarks());
                }

                pkeRemote.setPkeDeclare(kyPkeBindatas.getCnRemarks());

                // A non-empty version on the bin row replaces the relation's version in the
                // result.
                String tempVersion = kyPkeBindatas.getVersion();
                if (!TextUtils.isEmpty(tempVersion)) {
                    pkeVersion = tempVersion;
                }
                String updateTime = kyPkeBindatas.getUpdateTime();
                if (!TextUtils.isEmpty(updateTime)) {
                    if (createTime.compareTo(updateTime) < 0) {
                        createTime = updateTime;
                    }
                }
            }
            pkeRemote.setPkeVersion(pkeVersion);
            pkeRemote.setImmoVersion(immoVersion);
            pkeRemote.setCreateTime(createTime);
        }
        Gson gson = new Gson();
        return gson.toJson(pkeRemote);
    }

    public String getDbPath() {
        return dbPath;
    }

    /**
     * Builds the picture file name from the id, 0 and the picture version joined by underscores,
     * e.g. id 12 with version 3 gives 12_0_3.jpg. Returns null when the row is missing or the
     * query throws SQLiteException.
     */
    public String getPicFileNameFromPkeRemote(int picId) {
        QueryBuilder<KbjPic> kbjPicg = daoSession.getKbjPicDao().queryBuilder();
        KbjPic kbjPic = null;
        try {
            kbjPicg.where(KbjPicDao.Properties.Id.eq(picId));
            kbjPic = kbjPicg.unique();
        } catch (SQLiteException exption) {

        }
        String fileName = null;
        if (kbjPic != null) {
            fileName = String.valueOf(picId) + "_" + "0" + "_" + kbjPic.getPicVer() + ".jpg";
        }
        return fileName;
    }

    /**
     * Keeps the context from the first call; contexts passed later are ignored.
     */
    public static RemoteGeneratorManager getInstance(Context context) {
        if (instance == null) {
            instance = new RemoteGeneratorManager(context);
        }
        return instance;
    }

    /**
     * Starts slave detection; the lfdl reply decides whether the current operation can go on.
     */
    private void detectSlave() {
        if (mIsStopDetectSlave) {
            return;
        }
        sendCommand("LFDL", new byte[]{LF_NCF_CMD});
    }

    /**
     * PPWR codes used here: 0x00 power off, 0x01 power on, 0x02 enable UART, 0x03 disable UART.
     * handle_ppwr receives the same code at data[6] and chains the next step.
     */
    private void disableUartSlave() {
        sendSpecialControlCommand("PPWR", new byte[]{0x03});
    }

    private void enableUartSlave() {
        sendSpecialControlCommand("PPWR", new byte[]{0x02});
    }

    /**
     * Used after an EXIT or an error to run detection again; clearing the stop flag first makes
     * sure detectSlave actually sends.
     */
    private void restartDetectSalve(){
        mIsStopDetectSlave = false;
        detectSlave();
    }

    /**
     * Maps an error to its log text; ERROR18 and SUCCESS have no case and fall to the default
     * text.
     */
    private String getDldtErrorString(DldtError error) {
        String errorString;
        switch (error) {
            case ERROR1:
                errorString = "ERROR1";
                break;
            case ERROR2:
                errorString = "ERROR2";
                break;
            case ERROR3:
                errorString = "ERROR3";
                break;
            case ERROR4:
                errorString = "ERROR4";
                break;
            case ERROR5:
                errorString = "ERROR5";
                break;
            case ERROR6:
                errorString = "ERROR6";
                break;
            case ERROR7:
                errorString = "ERROR7";
                break;
            case ERROR8:
                errorString = "ERROR8";
                break;
            case ERROR9:
                errorString = "ERROR9";
                break;
            case ERROR10:
                errorString = "ERROR10";
                break;
            case ERROR11:
                errorString = "ERROR11";
                break;
            case ERROR12:
                errorString = "ERROR12";
                break;
            case ERROR13:
                errorString = "ERROR13";
                break;
            case ERROR14:
                errorString = "ERROR14";
                break;
            case ERROR15:
                errorString = "ERROR15";
                break;
            case ERROR16:
                errorString = "ERROR16";
                break;
            case ERROR17:
                errorString = "ERROR17";
                break;
            case ERROR_SHORT:
                errorString = "ERROR SHORT";
                break;
            case ERROR_FF:
                errorString = "ERROR FF";
                break;
            case ERROR_NO_RELATION_DATA:
                errorString = "ERROR NO RELATION DATA";
                break;
            case ERROR_NO_BOARD_DATA:
                errorString = "ERROR NO BOARD DATA";
                break;
            case ERROR_29A7_NOT_MATCH:
                errorString = "ERROR 29A7 NOT MATCH";
                break;
            default:
                errorString = "ERROR LF";
                break;
        }
        return errorString;
    }

    /**
     * Drives the power chain that most public methods start: the power-off reply, a 100 ms pause,
     * power on, then UART enable, whose reply moves on to detection or a URCC frame. data[7] is
     * the status, and any non-zero status sends the same PPWR code again, with no retry limit.
     */
    private void handle_ppwr(byte[] data) {
        byte operateType = data[6];
        byte state = data[7];
        if (operateType == 0) {
            if (state == 0) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    powerOnSlave();
                }
            } else {
                powerOffSlave();
            }
        } else if (operateType == 1) {
            if (state == 0) {
                enableUartSlave();
            } else {
                powerOnSlave();
            }
        } else if (operateType == 2) {
            // During resetSerialGpio, the enable reply only clears the flag and detects again,
            // skipping the per-operation dispatch below.
            if (resetGpioByUser){
                resetGpioByUser = false;
                detectSlave();
                return;
            }
            if (state == 0) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Every operation type except CACULATE_KEY and CONFIG_REMOTE continues with
                    // detection; those two send their URCC frame right away instead.
                    if (mOperateType == OperateType.MAKE_SMART ||
                            mOperateType == OperateType.SWITCH_KEY ||
                            mOperateType == OperateType.READ_BOARD_INFO ||
                            mOperateType == OperateType.SMART_COPY ||
                            mOperateType == OperateType.PLAIN_READ_BYTE ||
                            mOperateType == OperateType.PLAIN_READ_PAGE ||
                            mOperateType == OperateType.PLAIN_READ_LINE ||
                            mOperateType == OperateType.PLAIN_READ_BLOCK ||
                            mOperateType == OperateType.PLAIN_WRITE_PAGE ||
                            mOperateType == OperateType.PLAIN_WRITE_LINE ||
                            mOperateType == OperateType.PLAIN_WRITE_BLOCK ||
                            mOperateType == OperateType.PLAIN_WRITE_BYTE ||
                            mOperateType == OperateType.READ_PARAMS ||
                            mOperateType == OperateType.WRITE_PARAMS) {
                        detectSlave();
                    } else if (mOperateType == OperateType.CACULATE_KEY) {
                        sendSpecialControlCommand("URCC", new byte[]{TARGET_ULPEE, mKeyCode, mKeyAction});
                    } else if (mOperateType == OperateType.CONFIG_REMOTE) {
                        sendCommand("URCC", new byte[]{mTargetType, mOperatorType});
                    }
                }
            } else {
                enableUartSlave();
            }
        } else if (operateType == 3) {
            // After the disable reply that resetSerialGpio triggers, a 200 ms pause and a UART
            // enable follow, and the enable reply then detects the slave.
            if (resetGpioByUser){
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                enableUartSlave();
                return;
            }
            // A failed disable is sent again; a successful one needs no further step.
            if (state != 0) {
                disableUartSlave();
            }
        }
    }

    /**
     * URCC reply: data[6] is the mode (1 key event, 2 PKE result, 3 immo result) and data[7] its
     * status. Result codes sit at data[8], with the sub-operation at data[9]. Modes 2 and 3
     * disable the UART on arrival; mode 1 does so only for key action 0x02.
     */
    private void handle_urcc(byte[] data) {
        byte mode = data[6];
        switch (mode) {
            case 0x01: {
                // 按键事件
                byte state = data[7];
                if (state == 0) {
                    byte keyCode = data[8];
                    byte keyAction = data[9];
                    if (mOperateListener != null) {
                        mOperateListener.OnKeyEvent(keyCode, keyAction);
                    }
                    if (keyAction == 0x02) {
                        disableUartSlave();
                    }
                } else {
                    mOperateListener.OnOperateError((byte) 0x01, state);
                }
                break;
            }
            case 0x02: {
                // pke操作结果
                disableUartSlave();
                byte state = data[7];
                if (state == 0) {
                    byte operateType = data[9];
                    byte pkeState = data[8];
                    switch (operateType) {
                        // -1 is the signed value of sub-operation byte 0xFF.
                        case -1:
                            mOperateListener.OnReadPkeResult(pkeState);
                            break;
                        case 0x00:
                            //关闭
                            mOperateListener.OnClosePkeResult(pkeState);
                            break;
                        case 0x07:
                            mOperateListener.OnOpenPkeResult(pkeState);
                            break;
                    }

                } else {
                    mOperateListener.OnOperateError((byte) 0x02, state);
                }
                break;
            }
            case 0x03: {
                // 防盗操作结果
                disableUartSlave();

                byte state = data[7];
                if (state == 0) {
                    byte operateType = data[9];
                    byte immoState = data[8];
                    switch (operateType) {
                        case 0x00:
                            mOperateListener.OnReadImmoResult(immoState);
                            break;
                        case 0x01:
                            //关闭
                            mOperateListener.OnCloseImmoResult(immoState);
                            break;
                        case 0x02:
                            mOperateListener.OnOpenImmoResult(immoState);
                            break;
                    }

                } else {
                    mOperateListener.OnOperateError((byte) 0x03, state);
                }
                break;
            }
        }

    }

    /**
     * Converts the frame to hex text, splits it at every "0A", turns each piece back into text and
     * logs BoxId (first 7 characters), AppVer and KyVer; nothing is stored or answered.
     */
    private void handleLINK(byte[] data) {
        String datas = ByteUtils.byteArray2HexStringWithoutSpace(data);
        String[] dataArray = datas.split("0A");
        for (int i = 0; i < dataArray.length; i++) {
            String resultString = new String(ByteUtils.hexString2byteArray(dataArray[i]));
            if (resultString.startsWith("BoxId:")) {
                String[] kydStrings = resultString.split(":");
                String boxId = kydStrings[1].substring(0, 7);
                LogUtils.d(TAG, "boxId = " + boxId);
            }
            if (resultString.startsWith("AppVer:")) {
                String[] kydStrings = resultString.split(":");
                String appVer = kydStrings[1];
                LogUtils.d(TAG, "apver = " + appVer);
            }
            if (resultString.startsWith("KyVer:")) {
                String[] kydStrings = resultString.split(":");
                String kyVer = kydStrings[1];
                LogUtils.d(TAG, "KyVer = " + kyVer);
            }
        }
        String lenStr = new String(data, 0x07, 3);
    }

    /**
     * Entry point for every reply. A frame starts with a four-character lowercase header and a
     * two-byte length equal to the payload plus two checksum bytes, so len is the frame length
     * minus 6; the sub-command byte sits at 6 and the status byte at 7. Anything shorter than 9
     * bytes ends the exchange with ERROR_SHORT.
     */
    private void handleRecievedData(byte[] data, int length) throws InterruptedException {
        if (data.length < 9) {
            mErrorRetryCount = 0;
            mDldtError = DldtError.ERROR_SHORT;
            sendExitCmd(ExitState.ERROR);
            return;
        }
        String header = new String(data, 0, 4);
        String receiver_all = new String(data);
        byte[] lengthBytes = new byte[2];
        System.arraycopy(data, 4, lengthBytes, 0, 2);
        int len = ByteUtils.byteArray2Int(lengthBytes);
        LogUtils.d(TAG, "receive data.Command Header=" + header + "  Data Size = " + length);
        LogUtils.d("receive data string=" + receiver_all);
        LogUtils.d("received data hex=" + ByteUtils.byteArray2HexString(data));
        // A pending cancel is acted on at the next reply of any kind: it sends EXIT with CANCEL,
        // after which the DLDT branch ignores further replies.
        if (mIsCancelUpdate) {
            mIsCancelUpdate = false;
            mExitState = ExitState.CANCEL;
            mErrorRetryCount = 0;
            sendExitCmd(mExitState);
            return;
        }

        int comand_id = -1;
        // Unknown headers leave comand_id at -1, and the reply is dropped.
        switch (header) {
            case "link":
                comand_id = 0;
                break;
            case "urcc":
                comand_id = 1;
                break;
            case "ppwr":
                comand_id = 2;
                break;
            case "lfdl":
                comand_id = 3;
                break;
            case "dldt":
                comand_id = 4;
                break;
        }
        switch (comand_id) {
            case 0:
                handleLINK(data);
                break;
            case 1:
                handle_urcc(data);
                break;
            case 2:
                handle_ppwr(data);
                break;
            case 3: {
                // data[6] of the lfdl reply: 0x00 slave present, 0x02 none, 0x03 zone mismatch;
                // any other value leaves mHasSlave as the previous detection left it.
                byte hasSlave = data[6];
                if (hasSlave == 0x00) {
                    // Rejects replies whose length field disagrees with the received size, and
                    // full-layout replies shorter than 0x1B (27) bytes, which could not hold the
                    // emtg97 fields. For example, len 19 with 25 bytes is accepted as the short
                    // layout, and len 21 with 27 bytes as the full one.
                    if (len != length - 6 || (len != 19 && length < 0x1B)) {
                        LogUtils.e("进入下载模式成功，但是接收数据总长度不对：" + data.length);
                        mExitState = ExitState.CANCEL;
                        mErrorRetryCount = 0;
                        sendExitCmd(mExitState);
                        return;
                    }
                    if (len == 19) {
                        z32SoftwareWithoutEmtg97Version = true;
                    } else {
                        z32SoftwareWithoutEmtg97Version = false;
                    }
                    //这里先判断该车型是否正常提取信息
                    byte[] carBytes = new byte[2];
                    System.arraycopy(data, 0x07, carBytes, 0x00, 2);
                    String car = ByteUtils.byteArray2HexStringWithoutSpace(carBytes);
                    // Only replies whose bytes 7-8 form this value are parsed as a usable slave;
                    // any other value is treated as no slave.
                    if (car.equals("0700")) {
                        if (z32SoftwareWithoutEmtg97Version) {
                            byte bootBytes[] = new byte[2];
                            System.arraycopy(data, 0x09, bootBytes, 0, 2);
                            String bootHexVersion = ByteUtils.byteArray2HexString(bootBytes);
                            int lowByte = bootBytes[0] & 0xFF;
                            int highByte = (bootBytes[1] << 8) & 0xFF00;
                            bootVersionInt = lowByte | highByte;

                            byte version2[] = new byte[2];
                            System.arraycopy(data, 0x0B, version2, 0, 2);
                            pkeVersionString = ByteUtils.byteArray2HexStringWithoutSpace(version2);

                            LogUtils.d(TAG, "boot version hex= " + bootHexVersion + "boot version int= " + bootVersionInt + " pke version" + pkeVersionString);

                            byte slaveIdeBytes[] = new byte[4];
                            System.arraycopy(data, 0x0F, slaveIdeBytes, 0, 4);
                            String slaveIdeString = ByteUtils.byteArray2HexString(slaveIdeBytes);

                            slaveRealIde = new byte[4];
                            // Bytes 0x13-0x16, right after the four-byte field at 0x0F.
                            System.arraycopy(data, 0x0F + 4, slaveRealIde, 0, 4);
                        } else {
                            emtg97State = data[0x18];
                            // With state -1 the version fields are not parsed, so bootVersionInt
                            // and pkeVersionString keep their previous values.
                            if (emtg97State != -1) {
                                byte bootBytes[] = new byte[2];
                                System.arraycopy(data, 0x09, bootBytes, 0, 2);
                                String bootHexVersion = ByteUtils.byteArray2HexString(bootBytes);
                                int lowByte = bootBytes[0] & 0xFF;
                                int highByte = (bootBytes[1] << 8) & 0xFF00;
                                bootVersionInt = lowByte | highByte;

                                byte version2[] = new byte[2];
                                System.arraycopy(data, 0x0B, version2, 0, 2);
                                pkeVersionString = ByteUtils.byteArray2HexStringWithoutSpace(version2);

                                LogUtils.d(TAG, "boot version hex= " + bootHexVersion + "boot version int= " + bootVersionInt + " pke version" + pkeVersionString);

                                byte slaveIdeBytes[] = new byte[4];
                                System.arraycopy(data, 0x0F, slaveIdeBytes, 0, 4);
                                String slaveIdeString = ByteUtils.byteArray2HexString(slaveIdeBytes);
                                slaveRealIde = new byte[4];
                                System.arraycopy(data, 0x0F + 4, slaveRealIde, 0, 4);

                                byte emtg97BootBytes[] = new byte[2];
                                System.arraycopy(data, 0x19, emtg97BootBytes, 0, 2);
                                String emtgBootHexVersion = ByteUtils.byteArray2HexStringWithoutSpace(emtg97BootBytes);
                                // Unlike the board boot version, this one is read high byte first.
                                emtg97BootVersionInt = (emtg97BootBytes[0] << 8) & 0xFF00;
                                emtg97BootVersionInt |= emtg97BootBytes[1] & 0xFF;

                                if (emtg97State == 0x00 && emtgBootHexVersion.equals("0000")) {
                                    slaveWithoutEmtg97 = true;
                                } else {
                                    slaveWithoutEmtg97 = false;
                                }
                            }
                        }
                        mHasSlave = true;

                        // 重试时从出错的数据包继续写
                        if (mErrorRetryCount != 0) {
                            mExitState = ExitState.SUCCESS;
                            switch (mState) {
                                case NULL:
                                    mErrorRetryCount = 0;
                                    String errorString = getDldtErrorString(mDldtError);
                                    mGeneratorListener.OnError(errorString);
                                    mDldtError = DldtError.SUCCESS;
                                    break;
                                case EROM_PKE:
                                    sendAesSeed(fileEromPkeDate);
                                    break;
                                case EROM_IMMO:
                                    sendAesSeed(fileEromImmoDate);
                                    break;
                                case EMTG_97:
                                    sendAesSeed(fileEmDate);
                                    break;
                                case EEPROM:
                                    sendAesSeed(fileEepromDate);
                                    break;
                                case NEW_EMTG:
                                    sendAesSeed(emtgCrcDataDate);
                                    break;
                            }
                            return;
                        }
                    } else {
                        mHasSlave = false;
                        detectErrorString = "no slave";
                    }
                } else if (hasSlave == 0x02) {
                    mHasSlave = false;
                    detectErrorString = "no slave";
                    // During a retry the error is reported here and the method returns, so the
                    // generic OnError below is not called a second time.
                    if (mErrorRetryCount != 0) {
                        mErrorRetryCount = 0;
                        mGeneratorListener.OnError(detectErrorString);
                        return;
                    }
                } else if (hasSlave == 0x03) {
                    byte lfdlState = data[7];
                    byte lfdlValue = data[8];
                    mHasSlave = false;
                    detectErrorString = "zone dismatch";
                    if (mErrorRetryCount != 0) {
                        mErrorRetryCount = 0;
                        mGeneratorListener.OnError(detectErrorString);
                        return;
                    }
                }

                // Reports a missing slave for every operation type, including plain EEPROM and
                // parameter work.
                if (!mHasSlave) {
                    mGeneratorListener.OnError(detectErrorString);
                    break;
                }
                // MAKE_SMART and READ_BOARD_INFO both start by asking for board info; the reply
                // handler then branches on the operation.
                if (mOperateType == OperateType.MAKE_SMART ||
                        mOperateType == OperateType.READ_BOARD_INFO) {
                    mIsCancelUpdate = false;
                    mExitState = ExitState.SUCCESS;
                    // Pauses this receiving thread for 100 ms before the request.
                    Thread.sleep(100);
                    sendCommand("DLDT", new byte[]{MASTER_CMD_GET_BOARD_INFO});
                } else if (mOperateType == OperateType.SWITCH_KEY) {
                    // 写入修改后的按键映射
                    byte[] cmds = new byte[31];
                    cmds[0x00] = MASTER_CMD_WRITE_BOARD_CFG;
                    if (changedKeyMap != null) {
                        for (Map.Entry<String, String> entry : changedKeyMap.entrySet()) {
                            int position = Integer.parseInt(entry.getKey());
                            byte[] keyBytes = ByteUtils.hexString2byteArray(entry.getValue());
                            byte key =  keyBytes[0];
                            LogUtils.d("key map","change remote.io position = " + entry.getKey() + " key code = " + entry.getValue());
                            btnMap[position] = key;
                        }
                    }
                    System.arraycopy(btnMap,0,cmds,0x01,btnMap.length);
                    System.arraycopy(otherConfig,0,cmds,btnMap.length + 1,otherConfig.length);
                    sendCommand("DLDT",cmds);
                } else if (mOperateType == OperateType.SMART_COPY) {
                    // A write copies eepromDatas, which only a finished READ_SMART pass fills, so
                    // reading must come first.
                    if (mState == SendState.READ_SMART) {
                        readEepromByBlock(curReadBlock);
                    } else if (mState == SendState.WRITE_SMART) {
                        mTotalLenth = eepromDatas.length;
                        mCurrentPosition = 0;
                        copyDataFromSmart();
                    }
                } else if (mOperateType == OperateType.PLAIN_READ_BYTE) {
                    readEeprom(curReadAddr, bytesLength);
                } else if (mOperateType == OperateType.PLAIN_READ_PAGE) {
                    readEepromByPage(curReadPage);
                } else if (mOperateType == OperateType.PLAIN_READ_BLOCK) {
                    readEepromByBlock(curReadBlock);
                } else if (mOperateType == OperateType.PLAIN_WRITE_BYTE) {
                    plainWriteEeprom(curWriteAddr, bytesLength, bytesData);
                } else if (mOperateType == OperateType.PLAIN_WRITE_PAGE) {
                    plainWriteEepromByPage(curWritePage, pageData);
                } else if (mOperateType == OperateType.PLAIN_WRITE_LINE) {
                    plainWriteEepromByLine(curWriteLine, lineData);
                } else if (mOperateType == OperateType.PLAIN_WRITE_BLOCK) {
                    plainWriteEepromByBlock(curWriteBlock, blockData);
                } else if (mOperateType == OperateType.READ_PARAMS) {
                    readParams(curParamsReadAddr, paramsReadLength);
                } else if (mOperateType == OperateType.WRITE_PARAMS) {
                    loopWriteParams();
                }
                break;
            }
            case 4: {
                // After a cancel EXIT, every DLDT reply, including the EXIT reply itself, is
                // ignored until a method that resets mExitState, such as startGenerate, runs.
                if (mExitState == ExitState.CANCEL) {
                    LogUtils.i("pke升级取消");
                    return;
                }

                // Retry rule: while a stream is being written (state not NULL), each of the first
                // three failures reruns detection. The fourth failure, or any failure in state
                // NULL, is reported through OnError and the counter is cleared.
                if (mExitState == ExitState.ERROR) {
                    LogUtils.i("pke升级失败");
                    String errorLog = getDldtErrorString(mDldtError);
                    switch (mState) {
                        case NULL:
                            break;
                        default:
                            // 写数据过程中失败时重新检测从机并重试
                            if (mErrorRetryCount < 3) {
                                mErrorRetryCount++;
                                restartDetectSalve();
                                return;
                            }
                            break;
                    }
                    mErrorRetryCount = 0;
                    mGeneratorListener.OnError(errorLog);
                    mDldtError = DldtError.SUCCESS;
                    return;
                }

                // A reply counts as failed only if its sub-command is neither KEY_SEED nor
                // CHECK_VIP_POINTS and its status is neither 0 nor 3; the status then picks the
                // DldtError by ordinal.
                if (data[6] != MASTER_CMD_KEY_SEED
                        && data[6] != MASTER_CMD_CHECK_VIP_POINTS
                        && data[7] != 0x00
                        && data[7] != 0x03) {
                    LogUtils.e("状态不对:" + ByteUtils.byte2HexString(data[7]));
                    if (data[7] >= 0 && data[7] < DldtError.values().length) {
                        mDldtError = DldtError.values()[data[7]];
                    } else {
                        mDldtError = DldtError.ERROR_FF;
                    }
                    sendExitCmd(ExitState.ERROR);
                    break;
                }
                switch (data[6]) {
                    // The slave pulls the data: each reply names the length of the next chunk it
                    // wants, and zero moves on to the next file. In UPDATE_PKE mode the order is
                    // NEW_EMTG, then EROM_PKE (through updateS11Boot, which may choose a boot mode
                    // instead), EROM_IMMO, EEPROM, EMTG_97 when fileEm exists, then EXIT. Boot
                    // modes stream only EROM_PKE before EXIT.
                    case MASTER_CMD_WRITE_DATA: {
                        if (mOperateType == OperateType.MAKE_SMART) {
                            // 从机请求的下一包长度，为0表示当前文件已写完
                            if (!requirePayload(data, 0x08, 2)) {
                                break;
                            }
                            byte[] requestLengthBytes = new byte[2];
                            System.arraycopy(data, 0x08, requestLengthBytes, 0, 2);
                            int requestLength = ByteUtils.byteArray2Int(requestLengthBytes);
                            if (requestLength == 0) {
                                switch (mState) {
                                    case EROM_PKE:
                                        // In EROM-only mode the immo and EEPROM files are skipped.
                                        if (mIsUpdateEromOnly) {
                                            mState = SendState.EMTG_97;
                                            if (fileEm != null) {
                                                sendAesSeed(fileEmDate);
                                            } else {
                                                sendCommand("DLDT", new byte[]{MASTER_CMD_EXIT});
                                            }
                                            return;
                                        }
                                        if (!updateMode.equals(UPDATE_BOOT)
                                                && !updateMode.equals(BOOT_UPDATER)
                                                && !updateMode.equals(UPDATE_EMTG97_BOOT)
                                                && !updateMode.equals(EMTG97_BOOT_UPDATER)) {
                                            mState = SendState.EROM_IMMO;
                                            sendAesSeed(fileEromImmoDate);
                                            break;
                                        }
                                        // Boot modes end after their single file.
                                        sendCommand("DLDT", new byte[]{MASTER_CMD_EXIT});
                                        break;
                                    // The next file is EEPROM whether or not an emtg97 file
                                    // exists.
                                    case EROM_IMMO:
                                        if (fileEm != null && fileEm.length != 0) {
                                            mState = SendState.EEPROM;
                                            sendAesSeed(fileEepromDate);
                                            break;
                                        }
                                        mState = SendState.EEPROM;
                                        sendAesSeed(fileEepromDate);
                                        break;
                                    case EMTG_97:
                                        if (mIsUpdateEromOnly) {
                                            sendCommand("DLDT", new byte[]{MASTER_CMD_EXIT});
                                            return;
                                        }
                                        sendCommand("DLDT", new byte[]{MASTER_CMD_EXIT});
                                        break;
                                    // Without an emtg97 file the make ends after EEPROM.
                                    case EEPROM:
                                        mState = SendState.EMTG_97;
                                        if (fileEm != null) {
                                            sendAesSeed(fileEmDate);
                                        } else {
                                            sendCommand("DLDT", new byte[]{MASTER_CMD_EXIT});
                                        }
                                        return;
                                    case NEW_EMTG:
                                        // The end of the NEW_EMTG stream is recorded, so later
                                        // board-config replies in this run skip it; updateS11Boot
                                        // then picks boot or main firmware.
                                        if (!requirePayload(data, 0x0A, 2)) {
                                            break;
                                        }
                                        hasWriteNewEmtg97 = true;
                                        System.arraycopy(data, 0x0A, new byte[2], 0, 2);
                                        updateS11Boot();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            }
                            // A request that reaches past the end of the current file is logged,
                            // and nothing is sent back.
                            if (mCurrentPosition + requestLength > mTotalLenth) {
                                LogUtils.e("升级文件长度小于指令所需长度：" + mTotalLenth);
                                break;
                            }
                            // 数据包末尾两字节留给crc
                            byte[] packData = new byte[requestLength + 2];
                            switch (mState) {
                                case EROM_PKE:
                                    System.arraycopy(fileEromPke, mCurrentPosition, packData, 0, requestLength);
                                    break;
                                case EROM_IMMO:
                                    System.arraycopy(fileEromImmo, mCurrentPosition, packData, 0, requestLength);
                                    break;
                                case EMTG_97:
                                    System.arraycopy(fileEm, mCurrentPosition, packData, 0, requestLength);
                                    break;
                                case EEPROM:
                                    System.arraycopy(fileEeprom, mCurrentPosition, packData, 0, requestLength);
                                    break;
                                // NEW_EMTG replies also carry the slave's CRC of the chunk it just
                                // received. On the n-th request (n of 2 or more) it is checked
                                // against bytes (n-2)*2 and (n-2)*2+1 of crcForEmtg; the third
                                // request, for example, checks bytes 2-3, the entry for the second
                                // chunk. A mismatch ends with ERROR17.
                                case NEW_EMTG: {
                                    if (!requirePayload(data, 0x0A, 2)) {
                                        return;
                                    }
                                    byte[] crcFromSlave = new byte[2];
                                    System.arraycopy(data, 0x0A, crcFromSlave, 0, 2);
                                    hasWritenPackageNumbers++;
                                    if (hasWritenPackageNumbers > 1) {
                                        byte[] crcInDb = new byte[2];
                                        System.arraycopy(crcForEmtg, (hasWritenPackageNumbers - 2) * 2, crcInDb, 0, 2);
                                        LogUtils.i("received serialport data." + hasWritenPackageNumbers
                                                + " package crc from z32 = " + ByteUtils.byteArray2HexStringWithoutSpace(crcFromSlave)
                                                + " crc in db = " + ByteUtils.byteArray2HexStringWithoutSpace(crcInDb));
                                        if (!ByteUtils.byteArray2HexStringWithoutSpace(crcFromSlave)
                                                .equals(ByteUtils.byteArray2HexStringWithoutSpace(crcInDb))) {
                                            mDldtError = DldtError.ERROR17;
                                            sendExitCmd(ExitState.ERROR);
                                            return;
                                        }
                                    }
                                    System.arraycopy(emtgCrcData, mCurrentPosition, packData, 0, requestLength);
                                    break;
                                }
                                default:
                                    break;
                            }
                            byte[] crc = Crc16Utils.getCrcXMODEM(packData);
                            packData[packData.length - 2] = crc[0];
                            packData[packData.length - 1] = crc[1];
                            mCurrentPosition += requestLength;
                            LogUtils.i("will send byte data package with crc to serialport. curPackage total length = "
                                    + mTotalLenth + " has writen length = " + mCurrentPosition);
                            LogUtils.i("will send byte data package with crc to serialport ="
                                    + ByteUtils.byteArray2HexString(packData));
                            // Chunks go out raw, without DLDT framing.
                            sendData(packData);
                            // Progress advances only when no retry is under way.
                            if (mErrorRetryCount == 0) {
                                mCurPack += requestLength;
                                mGeneratorListener.OnStepProcess(curStepTitle, mCurPack * 100 / mTotPack);
                            }
                        }
                        break;
                    }
                    // Reply to the board config frame. For a make, every file is loaded from the
                    // database when the cache is incomplete or reloadData is set, then the
                    // NEW_EMTG stream starts (or updateS11Boot runs if that stream has already
                    // finished); with a full cache, NEW_EMTG starts at once. For SWITCH_KEY it
                    // reports success and exits.
                    case MASTER_CMD_WRITE_BOARD_CFG: {
                        if (mOperateType == OperateType.MAKE_SMART) {
                            if (fileEeprom == null
                                    || fileEromPke == null
                                    || fileEromImmo == null
                                    || fileEm == null
                                    || fileEromPkeAddr == null
                                    || fileEepromAddr == null
                                    || fileEmAddr == null
                                    || fileEromImmoAddr == null
                                    || TextUtils.isEmpty(fileEromPkeDate)
                                    || TextUtils.isEmpty(fileEepromDate)
                                    || TextUtils.isEmpty(fileEmDate)
                                    || TextUtils.isEmpty(fileEromImmoDate)
                                    || reloadData) {
                                if (TextUtils.isEmpty(mCode)) {
                                    mGeneratorListener.OnError("no pke update file");
                                    sendExitCmd(ExitState.CANCEL);
                                    break;
                                }
                                QueryBuilder<KyRemotePkeImmoRelation> kyRemotePkeImmoRelationg = daoSession.getKyRemotePkeImmoRelationDao().queryBuilder();
                                kyRemotePkeImmoRelationg.where(KyRemotePkeImmoRelationDao.Properties.RemoteCode.eq(mCode));
                                KyRemotePkeImmoRelation kyRemotePkeImmoRelation = kyRemotePkeImmoRelationg.unique();
                                if (kyRemotePkeImmoRelation == null) {
                                    mGeneratorListener.OnError("no pke update file");
                                    sendExitCmd(ExitState.CANCEL);
                                    break;
                                }
                                try {
                                    List<KyPkeBindatas> binList;
                                    // lastVersionMake picks the -previous rows, isSupportMany
                                    // filters them, and the newest version comes first.
                                    if (lastVersionMake) {
                                        if (isSupportMany == 1) {
                                            QueryBuilder<KyPkeBindatas> kyPkeBindatasg = daoSession.getKyPkeBindatasDao().queryBuilder();
                                            kyPkeBindatasg.where(KyPkeBindatasDao.Properties.InteriorName.eq(kyRemotePkeImmoRelation.getPkeInteriorName()+"-previous"), KyPkeBindatasDao.Properties.IsSupportMany.eq(isSupportMany));
                                            //降序查询
                                            kyPkeBindatasg.orderDesc(KyPkeBindatasDao.Properties.Version);
                                            binList = kyPkeBindatasg.list();
                                            if (binList == null) {
                                                kyPkeBindatasg = daoSession.getKyPkeBindatasDao().queryBuilder();
                                                kyPkeBindatasg.where(KyPkeBindatasDao.Properties.InteriorName.eq(kyRemotePkeImmoRelation.getPkeInteriorName()+"-previous"), KyPkeBindatasDao.Properties.IsSupportMany.eq(0));
                                                //降序查询
                                                kyPkeBindatasg.orderDesc(KyPkeBindatasDao.Properties.Version);
                                                binList = kyPkeBindatasg.list();
                                            }
                                        } else {
                                            QueryBuilder<KyPkeBindatas> kyPkeBindatasg = daoSession.getKyPkeBindatasDao().queryBuilder();
                                            kyPkeBindatasg.where(KyPkeBindatasDao.Properties.InteriorName.eq(kyRemotePkeImmoRelation.getPkeInteriorName()+"-previous"), KyPkeBindatasDao.Properties.IsSupportMany.eq(isSupportMany));
                                            //降序查询
                                            kyPkeBindatasg.orderDesc(KyPkeBindatasDao.Properties.Version);
                                            binList = kyPkeBindatasg.list();
                                        }
                                    }else {
                                        if (isSupportMany == 1) {
                                            QueryBuilder<KyPkeBindatas> kyPkeBindatasg = daoSession.getKyPkeBindatasDao().queryBuilder();
                                            kyPkeBindatasg.where(KyPkeBindatasDao.Properties.InteriorName.eq(kyRemotePkeImmoRelation.getPkeInteriorName()), KyPkeBindatasDao.Properties.IsSupportMany.eq(isSupportMany));
                                            //降序查询
                                            kyPkeBindatasg.orderDesc(KyPkeBindatasDao.Properties.Version);
                                            binList = kyPkeBindatasg.list();
                                            LogUtils.d("doubleLed", "InteriorName = " + kyRemotePkeImmoRelation.getPkeInteriorName() + " isSupportMany = " + isSupportMany);
                                            if (binList == null) {
                                                kyPkeBindatasg = daoSession.getKyPkeBindatasDao().queryBuilder();
                                                kyPkeBindatasg.where(KyPkeBindatasDao.Properties.InteriorName.eq(kyRemotePkeImmoRelation.getPkeInteriorName()), KyPkeBindatasDao.Properties.IsSupportMany.eq(0));
                                                //降序查询
                                                kyPkeBindatasg.orderDesc(KyPkeBindatasDao.Properties.Version);
                                                binList = kyPkeBindatasg.list();
                                            }
                                        } else {
                                            QueryBuilder<KyPkeBindatas> kyPkeBindatasg = daoSession.getKyPkeBindatasDao().queryBuilder();
                                            kyPkeBindatasg.where(KyPkeBindatasDao.Properties.InteriorName.eq(kyRemotePkeImmoRelation.getPkeInteriorName()), KyPkeBindatasDao.Properties.IsSupportMany.eq(isSupportMany));
                                            //降序查询
                                            kyPkeBindatasg.orderDesc(KyPkeBindatasDao.Properties.Version);
                                            binList = kyPkeBindatasg.list();
                                        }
                                    }

                                    if (binList == null || binList.size() == 0) {
                                        mGeneratorListener.OnError("no pke update file");
                                        sendExitCmd(ExitState.CANCEL);
                                        break;
                                    }
                                    KyPkeBindatas kyPkeBindatas = binList.get(0);
                                    if (kyPkeBindatas == null) {
                                        mGeneratorListener.OnError("no pke update file");
                                        sendExitCmd(ExitState.CANCEL);
                                        break;
                                    }
                                    // All three bin files share the row's creation time, so the
                                    // same seed value serves each of them.
                                    fileEromPke = kyPkeBindatas.getPkeFileDatas();
                                    fileEromPkeAddr = toRealAddress(kyPkeBindatas.getPkeWriteAddress());
                                    fileEromPkeDate = kyPkeBindatas.getCreateTime();
                                    fileEeprom = kyPkeBindatas.getEepromFileDatas();
                                    fileEepromAddr = toRealAddress(kyPkeBindatas.getEepromWriteAddress());
                                    fileEepromDate = kyPkeBindatas.getCreateTime();
                                    fileEm = kyPkeBindatas.getEmtgFileDatas();
                                    fileEmAddr = toRealAddress(kyPkeBindatas.getEmtgWriteAddress());
                                    fileEmDate = kyPkeBindatas.getCreateTime();

                                    // The emtg stream and its CRC table come from the last row of
                                    // this table in query order; without any row, emtgCrcData
                                    // stays null and the make stops with no update file.
                                    List<KySerialportBootUpdateInfoTest> kySerialportBootUpdateInfoTests = daoSession.getKySerialportBootUpdateInfoTestDao().queryBuilder().list();
                                    emtgCrcData = null;
                                    if (kySerialportBootUpdateInfoTests != null && !kySerialportBootUpdateInfoTests.isEmpty()) {
                                        KySerialportBootUpdateInfoTest kySerialportBootUpdateInfoTest = kySerialportBootUpdateInfoTests.get(kySerialportBootUpdateInfoTests.size() - 1);
                                        // Characters 2-3, 5-6 and 8-9 of a yyyy-MM-dd time give
                                        // the two-digit year, month and day, the same six
                                        // characters toDateByteArray produces.
                                        String dateB = kySerialportBootUpdateInfoTest.getCreateTime().substring(2, 4) + kySerialportBootUpdateInfoTest.getCreateTime().substring(5, 7) + kySerialportBootUpdateInfoTest.getCreateTime().substring(8, 10);

                                        // 密钥 = 6字节日期 + 10字节固定值
                                        byte[] singleKeyA = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
                                        byte[] singleKeyB = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
                                        byte[] singleKeyC = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
                                        byte[] singleKeyD = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
                                        byte[] singleKeyE = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
                                        byte[] singleKeyF = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

                                        // The key for the bin row's emtg CRC data uses the bin
                                        // row's own time instead of the table row's.
                                        String dateEm = kyPkeBindatas.getCreateTime().substring(2, 4) + kyPkeBindatas.getCreateTime().substring(5, 7) + kyPkeBindatas.getCreateTime().substring(8, 10);

                                        byte[] keyEm = new byte[16];
                                        System.arraycopy(dateEm.getBytes(), 0, keyEm, 0, 6);
                                        System.arraycopy(singleKeyA, 0, keyEm, 6, 10);

                                        byte[] keyA = new byte[16];
                                        System.arraycopy(dateB.getBytes(), 0, keyA, 0, 6);
                                        System.arraycopy(singleKeyB, 0, keyA, 6, 10);

                                        byte[] keyB = new byte[16];
                                        System.arraycopy(dateB.getBytes(), 0, keyB, 0, 6);
                                        System.arraycopy(singleKeyC, 0, keyB, 6, 10);

                                        byte[] keyC = new byte[16];
                                        System.arraycopy(dateB.getBytes(), 0, keyC, 0, 6);
                                        System.arraycopy(singleKeyD, 0, keyC, 6, 10);

                                        byte[] keyD = new byte[16];
                                        System.arraycopy(dateB.getBytes(), 0, keyD, 0, 6);
                                        System.arraycopy(singleKeyE, 0, keyD, 6, 10);

                                        byte[] keyE = new byte[16];
                                        System.arraycopy(dateB.getBytes(), 0, keyE, 0, 6);
                                        System.arraycopy(singleKeyF, 0, keyE, 6, 10);
                                        // Any decryption failure is only printed; emtgCrcData then
                                        // stays null, and the check below cancels the make.
                                        try {
                                            crcForEmtgInBinDatas = AesCipher.decrypt(keyEm,kyPkeBindatas.getEmtgCrcDatas());
                                            int originalLengthA = kySerialportBootUpdateInfoTest.getFileDatasA().length;
                                            int originalLengthB = kySerialportBootUpdateInfoTest.getFileDatasB().length;
                                            int originalLengthC = kySerialportBootUpdateInfoTest.getFileDatasC().length;
                                            int originalLengthD = kySerialportBootUpdateInfoTest.getFileDatasD().length;
                                            byte[] emtgCrcDataA = AesCipher.decrypt(keyA, kySerialportBootUpdateInfoTest.getFileDatasA());
                                            byte[] emtgCrcDataB = AesCipher.decrypt(keyB, kySerialportBootUpdateInfoTest.getFileDatasB());
                                            byte[] emtgCrcDataC = AesCipher.decrypt(keyC, kySerialportBootUpdateInfoTest.getFileDatasC());
                                            byte[] emtgCrcDataD = AesCipher.decrypt(keyD, kySerialportBootUpdateInfoTest.getFileDatasD());
                                            crcForEmtg = AesCipher.decrypt(keyE,kySerialportBootUpdateInfoTest.getFileDatasE());
                                            LogUtils.d("emtg_crc","original emtg crc data in db= " + ByteUtils.byteArray2HexString(kySerialportBootUpdateInfoTest.getFileDatasE()));
                                            LogUtils.d("emtg_crc","original emtg crc data= " + ByteUtils.byteArray2HexString(crcForEmtg));
                                            // Parts A to D are joined in order into one stream.
                                            emtgCrcData = new byte[emtgCrcDataA.length + emtgCrcDataB.length + emtgCrcDataC.length + emtgCrcDataD.length];
                                            System.arraycopy(emtgCrcDataA, 0, emtgCrcData, 0, emtgCrcDataA.length);
                                            System.arraycopy(emtgCrcDataB, 0, emtgCrcData, emtgCrcDataA.length, emtgCrcDataB.length);
                                            System.arraycopy(emtgCrcDataC, 0, emtgCrcData, emtgCrcDataA.length + emtgCrcDataB.length, emtgCrcDataC.length);
                                            System.arraycopy(emtgCrcDataD, 0, emtgCrcData, emtgCrcDataA.length + emtgCrcDataB.length + emtgCrcDataC.length, emtgCrcDataD.length);
                                            emtgCrcDataAddr = toRealAddress(kySerialportBootUpdateInfoTest.getWriteAddress());
                                            emtgCrcDataDate = kySerialportBootUpdateInfoTest.getCreateTime();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (fileEromPke == null
                                            || fileEeprom == null
                                            || fileEromPkeAddr == null
                                            || fileEepromAddr == null
                                            || fileEromPkeDate == null
                                            || emtgCrcData == null) {
                                        mGeneratorListener.OnError("no pke update file");
                                        sendExitCmd(ExitState.CANCEL);
                                        break;
                                    }
                                    // Newest immo version for the relation's immo interior name.
                                    QueryBuilder<KyImmoStroage> kyImmoStroageg = daoSession.getKyImmoStroageDao().queryBuilder();
                                    kyImmoStroageg.where(KyImmoStroageDao.Properties.InteriorName.eq(kyRemotePkeImmoRelation.getImmoInteriorName()));
                                    kyImmoStroageg.orderDesc(KyImmoStroageDao.Properties.Version);
                                    List<KyImmoStroage> kyImmoStroagel = kyImmoStroageg.list();
                                    if (kyImmoStroagel != null && !kyImmoStroagel.isEmpty()) {
                                        KyImmoStroage kyImmoStroage = kyImmoStroagel.get(0);
                                        fileEromImmo = kyImmoStroage.getFileDatas();
                                        fileEromImmoAddr = toRealAddress(kyImmoStroage.getWriteAddress());
                                        fileEromImmoDate = kyImmoStroage.getCreateTime();

                                        if (fileEromImmo == null
                                                || fileEromImmoAddr == null
                                                || fileEromImmoDate == null) {
                                            mGeneratorListener.OnError("no immo update file");
                                            sendExitCmd(ExitState.CANCEL);
                                            break;
                                        }
                                        updateMode = UPDATE_PKE;
                                        // When NEW_EMTG has already run in this make, for example
                                        // before UPDATE_BOOT restarted detection, it is not
                                        // streamed again.
                                        if (hasWriteNewEmtg97){
                                            updateS11Boot();
                                        }else {
                                            mState = SendState.NEW_EMTG;
                                            startUpdate();
                                        }
                                    } else {
                                        mGeneratorListener.OnError("no immo update file");
                                        sendExitCmd(ExitState.CANCEL);
                                        break;
                                    }
                                } catch (SQLiteException e) {
                                    mGeneratorListener.OnError("no data");
                                    sendExitCmd(ExitState.CANCEL);
                                    break;
                                }
                            } else {
                                // Cached files are used as they are.
                                updateMode = UPDATE_PKE;
                                mState = SendState.NEW_EMTG;
                                startUpdate();
                            }
                        } else if (mOperateType == OperateType.SWITCH_KEY) {
                            mGeneratorListener.OnSwitchKeySuccess();
                            sendExitCmd(ExitState.SUCCESS);
                        }
                        break;
                    }
                    // Board-info reply; bytes 0x08-0x09 hold the board id.
                    case MASTER_CMD_GET_BOARD_INFO: {
                        if (mOperateType == OperateType.MAKE_SMART) {
                            if (!requirePayload(data, 0x08, 2)) {
                                break;
                            }
                            byte boardIdBytes[] = new byte[2];
                            System.arraycopy(data, 0x08, boardIdBytes, 0, 2);
                            // High byte first: 0x01 0x2C gives 300.
                            boardIdInt = (boardIdBytes[0] & 0xff) << 8 | (boardIdBytes[1] & 0xff);
                            // A board different from the last one seen, or no stored id (-1),
                            // forces a reload and stores the new id.
                            lastBoardIdInt = mSp.getInt("board_id",-1);
                            if (lastBoardIdInt != boardIdInt){
                                reloadData = true;
                                mEditor.putInt("board_id",boardIdInt).commit();
                            }
                            LogUtils.d(TAG, "boot.boeardId for slave = " + boardIdInt + " boot version for slave = " + bootVersionInt);
                            // First pass of a make: the remote-board relation and the board row
                            // must both exist, otherwise ERROR15, and then updateEmtg97Boot
                            // decides whether the emtg97 boot is written before the config. After
                            // UPDATE_BOOT switches the mode to UPDATE_PKE, the pass below sends
                            // the config directly.
                            if (!mIsUpdateEromOnly && !updateMode.equals(UPDATE_PKE)) {
                                QueryBuilder<KyRemoteBoardRelation> kyRemoteBoardRelationg = daoSession.getKyRemoteBoardRelationDao().queryBuilder();
                                kyRemoteBoardRelationg.where(KyRemoteBoardRelationDao.Properties.RemoteCode.eq(mCode), KyRemoteBoardRelationDao.Properties.BoardId.eq(boardIdInt));
                                List<KyRemoteBoardRelation> kyRemoteBoardRelationl = kyRemoteBoardRelationg.list();
                                if (kyRemoteBoardRelationl == null || kyRemoteBoardRelationl.size() == 0) {
                                    mDldtError = DldtError.ERROR15;
                                    sendExitCmd(ExitState.ERROR);
                                    return;
                                }
                                QueryBuilder<KyBoardinfo> kyBoardinfog = daoSession.getKyBoardinfoDao().queryBuilder();
                                kyBoardinfog.where(KyBoardinfoDao.Properties.BoardId.eq(boardIdInt));
                                KyBoardinfo kyBoardinfo = kyBoardinfog.unique();
                                if (kyBoardinfo == null) {
                                    mDldtError = DldtError.ERROR15;
                                    sendExitCmd(ExitState.ERROR);
                                    return;
                                }
                                isSupportMany = kyBoardinfo.getIsSupportMany();
                                LogUtils.d("doubleLed", "boeardId for slave = " + boardIdInt + " isSupportMany = " + isSupportMany);
                                kyBoardinfo.getIsSBoard();
                                mKyBoardInfoId = kyBoardinfo.getId();
                                updateEmtg97Boot();
                                break;
                            }
                            QueryBuilder<KyBoardinfo> kyBoardinfog = daoSession.getKyBoardinfoDao().queryBuilder();
                            kyBoardinfog.where(KyBoardinfoDao.Properties.BoardId.eq(boardIdInt));
                            KyBoardinfo kyBoardinfo = kyBoardinfog.unique();
                            if (kyBoardinfo != null) {
                                isSupportMany = kyBoardinfo.getIsSupportMany();
                                LogUtils.d("doubleLed", "boeardId for slave = " + boardIdInt + " isSupportMany = " + isSupportMany);
                            }
                            QueryBuilder<KyRemoteBoardRelation> kyRemoteBoardRelationg = daoSession.getKyRemoteBoardRelationDao().queryBuilder();
                            kyRemoteBoardRelationg.where(KyRemoteBoardRelationDao.Properties.RemoteCode.eq(mCode), KyRemoteBoardRelationDao.Properties.BoardId.eq(boardIdInt));
                            List<KyRemoteBoardRelation> kyRemoteBoardRelationl = kyRemoteBoardRelationg.list();
                            if (kyRemoteBoardRelationl == null || kyRemoteBoardRelationl.size() == 0) {
                                mDldtError = DldtError.ERROR15;
                                sendExitCmd(ExitState.ERROR);
                                return;
                            }
                            KyRemoteBoardRelation kyRemoteBoardRelation = kyRemoteBoardRelationl.get(0);
                            // The relation's UUID id without dashes, decoded from hex (36
                            // characters give 16 bytes), is appended after the config bytes.
                            byte[] uuidBytes = ByteUtils.hexString2byteArray(kyRemoteBoardRelation.getId().replace("-", ""));
                            byte[] writeDatas = new byte[kyRemoteBoardRelation.getWriteDatas().length + uuidBytes.length + 1];

                            writeDatas[0] = MASTER_CMD_WRITE_BOARD_CFG;
                            System.arraycopy(kyRemoteBoardRelation.getWriteDatas(), 0, writeDatas, 1, kyRemoteBoardRelation.getWriteDatas().length);
                            System.arraycopy(uuidBytes, 0, writeDatas, kyRemoteBoardRelation.getWriteDatas().length + 1, uuidBytes.length);

                            sendCommand("DLDT", writeDatas);
                        } else if (mOperateType == OperateType.READ_BOARD_INFO) {
                            //清空
                            valuableKeyMap.clear();
                            // The reply must reach 0x15 + 20 = 41 bytes: the key map sits at
                            // 0x0B-0x14 and the other config at 0x15-0x28, and both are kept for a
                            // following switchKeyCode.
                            if (!requirePayload(data, 0x15, 20)) {
                                break;
                            }
                            btnMap = new byte[10];
                            System.arraycopy(data,0x0b,btnMap,0,btnMap.length);
                            otherConfig = new byte[20];
                            System.arraycopy(data,0x15,otherConfig,0,otherConfig.length);
                            byte[] boardIdBytes = new byte[2];
                            System.arraycopy(data, 0x08, boardIdBytes, 0, 2);
                            boardIdInt = (boardIdBytes[0] & 0xff) << 8 | (boardIdBytes[1] & 0xff);
                            // The database map only decides which of the ten positions are
                            // reported; the codes reported come from btnMap.
                            byte[] originKeyMap = getOriginalKeyMap(boardIdInt);
                            if (originKeyMap == null) {
                                // the database knows no key map for this board
                                mGeneratorListener.OnReadKeyMapFail();
                                sendExitCmd(ExitState.SUCCESS);
                                break;
                            }
                            for (int i = 0; i < originKeyMap.length; i++ ) {
                                if (originKeyMap[i] != 0x00){
                                    //用打开关闭的key顶替原始的key
                                    originKeyMap[i] = btnMap[i];
                                    //只取原始数据中不为0的键位
                                    valuableKeyMap.put(String.valueOf(i),ByteUtils.byte2HexString(originKeyMap[i]));
                                }
                            }
                            mGeneratorListener.OnReadKeyMap(valuableKeyMap);
                            sendExitCmd(ExitState.SUCCESS);

                        }
                        break;
                    }
                    // The seed was accepted, so the write header for the current stream is sent,
                    // and its reply asks for the first chunk. The status byte of this reply is not
                    // checked.
                    case MASTER_CMD_KEY_SEED:
                        switch (mState) {
                            case EROM_PKE:
                                LogUtils.i("will send byte data package with crc to serialport. curPackage  = EROM_PKE");
                                startWriteEromPkeData();
                                break;
                            case EROM_IMMO:
                                LogUtils.i("will send byte data package with crc to serialport. curPackage  = EROM_IMMO");
                                startWriteEromImmoData();
                                break;
                            case EMTG_97:
                                LogUtils.i("will send byte data package with crc to serialport. curPackage  = EMTG_97");
                                startWriteEmData();
                                break;
                            case EEPROM:
                                LogUtils.i("will send byte data package with crc to serialport. curPackage  = EEPROM");
                                startWriteEepromData();
                                break;
                            case NEW_EMTG:
                                LogUtils.i("will send byte data package with crc to serialport. curPackage  = NEW_EMTG");
                                startWriteNewEmtgData();
                                break;
                        }
                        break;
                    // Each acknowledgement sends the next parameter chunk, until loopWriteParams
                    // finds nothing left and exits.
                    case MASTER_CMD_WRITE_PARAMS_CONFIG:
                        loopWriteParams();
                        break;
                    case MASTER_CMD_READ_PARAMS_CONFIG: {
                        // The payload is len - 4 bytes (the length field minus checksum,
                        // sub-command and status), starting at offset 8. It is handed to
                        // OnReadParams, and this branch sends nothing further.
                        int packLen = len - 4;
                        if (!requirePayload(data, 0x08, packLen)) {
                            break;
                        }
                        byte[] readDatas = new byte[packLen];
                        System.arraycopy(data, 0x08, readDatas, receivedDataLength, packLen);
                        receivedDataLength += readDatas.length;
                        if (mParamsListener != null) {
                            mParamsListener.OnReadParams(curParamsReadAddr, readDatas);
                        }
                        break;
                    }
                    case MASTER_CMD_PLAIN_WRITE_DATA:
                        if (mOperateType == OperateType.SMART_COPY) {
                            copyDataFromSmart();
                        } else if (mOperateType == OperateType.PLAIN_WRITE_BYTE) {
                            if (mEepromListener != null) {
                                mEepromListener.OnWriteByte(curWriteAddr,true);
                            }
                            sendExitCmd(ExitState.SUCCESS);
                        } else if (mOperateType == OperateType.PLAIN_WRITE_PAGE) {
                            if (mEepromListener != null) {
                                mEepromListener.OnWritePage(curWritePage,true);
                            }
                            sendExitCmd(ExitState.SUCCESS);
                        } else if (mOperateType == OperateType.PLAIN_WRITE_LINE) {
                            if (mEepromListener != null) {
                                mEepromListener.OnWriteLine(curWriteLine,true);
                            }
                            sendExitCmd(ExitState.SUCCESS);
                        } else if (mOperateType == OperateType.PLAIN_WRITE_BLOCK) {
                            if (mEepromListener != null) {
                                mEepromListener.OnWriteBlock(curWriteBlock,true);
                            }
                            sendExitCmd(ExitState.SUCCESS);
                        }
                        break;
                    case MASTER_CMD_READ_DATA:
                        // A smart copy reads 32-byte blocks until 0x800 = 2048 bytes (64 blocks)
                        // are collected. Progress is received * 100 / 2048, e.g. 512 bytes give
                        // 25, and a reply that would overflow the buffer is dropped.
                        if (mOperateType == OperateType.SMART_COPY) {
                            if (!requirePayload(data, 0x08, 32)
                                    || receivedDataLength + 32 > eepromDatas.length) {
                                break;
                            }
                            System.arraycopy(data,0x08,eepromDatas,receivedDataLength,32);
                            receivedDataLength += 32;
                            if (mEepromListener != null) {
                                mEepromListener.OnReadSmartProcess(receivedDataLength * 100 / 0x00000800);
                            }
                            if (receivedDataLength < 0x00000800) {
                                curReadBlock++;
                                readEepromByBlock(curReadBlock);
                            } else {
                                if (mEepromListener != null) {
                                    mEepromListener.OnReadDoneSmart(true);
                                }
                                sendExitCmd(ExitState.SUCCESS);
                            }
                        } else if (mOperateType == OperateType.PLAIN_READ_BYTE) {
                            // Single reads return len - 4 data bytes from offset 8 and then exit.
                            if (!requirePayload(data, 0x08, len - 4)) {
                                break;
                            }
                            byte[] bytes = new byte[len - 4];
                            System.arraycopy(data,0x08,bytes,0,bytes.length);
                            if (mEepromListener != null) {
                                mEepromListener.OnReadByte(curReadAddr,bytes);
                            }
                            sendExitCmd(ExitState.SUCCESS);
                        } else if (mOperateType == OperateType.PLAIN_READ_PAGE) {
                            if (!requirePayload(data, 0x08, len - 4)) {
                                break;
                            }
                            byte[] bytes = new byte[len - 4];
                            System.arraycopy(data,0x08,bytes,0,bytes.length);
                            if (mEepromListener != null) {
                                mEepromListener.OnReadPage(curReadPage,bytes);
                            }
                            sendExitCmd(ExitState.SUCCESS);
                        } else if (mOperateType == OperateType.PLAIN_READ_BLOCK) {
                            if (!requirePayload(data, 0x08, len - 4)) {
                                break;
                            }
                            byte[] bytes = new byte[len - 4];
                            System.arraycopy(data,0x08,bytes,0,bytes.length);
                            if (mEepromListener != null) {
                                mEepromListener.OnReadBlock(curReadBlock,bytes);
                            }
                            sendExitCmd(ExitState.SUCCESS);
                        }
                        break;
                    // EXIT reply. In a make, the boot modes chain into the next stage; otherwise
                    // the UART is disabled and OnSuccess fires if the exit was a success. The
                    // other operations disable the UART and report only error exits here, because
                    // their successes were reported before EXIT was sent.
                    case MASTER_CMD_EXIT:
                        if (mOperateType == OperateType.MAKE_SMART) {
                            LogUtils.d(TAG,"boot version.write success under update mode = " + updateMode);
                            if (updateMode.equals(BOOT_UPDATER)) {
                                switch (mExitState) {
                                    case SUCCESS:
                                        // resetSerialGpio leads to a fresh detection through the
                                        // PPWR replies.
                                        resetSerialGpio(200);
                                        break;
                                }
                                break;
                            }
                            if (updateMode.equals(UPDATE_BOOT)) {
                                switch (mExitState) {
                                    case SUCCESS:
                                        // The main firmware follows on the next pass: the
                                        // board-info reply sees UPDATE_PKE and sends the config,
                                        // and reloadData makes the config reply reload the files.
                                        reloadData = true;
                                        updateMode = UPDATE_PKE;
                                        restartDetectSalve();
                                        break;
                                }
                                break;
                            }
                            if (updateMode.equals(EMTG97_BOOT_UPDATER)) {
                                switch (mExitState) {
                                    case SUCCESS:
                                        restartDetectSalve();
                                        break;
                                }
                                break;
                            }

                            if (updateMode.equals(UPDATE_EMTG97_BOOT)) {
                                switch (mExitState) {
                                    case SUCCESS:
                                        reloadData = true;
                                        restartDetectSalve();
                                        break;
                                }
                                break;
                            }
                            // Error exits of a make were already reported in the DLDT error
                            // branch, so only success is reported here.
                            isGenarating = false;
                            disableUartSlave();
                            switch (mExitState) {
                                case SUCCESS:
                                    reloadData = false;
                                    LogUtils.i("pke升级成功");
                                    mErrorRetryCount = 0;
                                    mGeneratorListener.OnSuccess();
                                    break;
                            }
                        } else if (mOperateType == OperateType.SWITCH_KEY) {
                            disableUartSlave();
                        } else if (mOperateType == OperateType.READ_BOARD_INFO) {
                            disableUartSlave();
                        } else if (mOperateType == OperateType.SMART_COPY) {
                            switch (mExitState) {
                                case ERROR:
                                    if (mEepromListener != null) {
                                        if (mState == SendState.READ_SMART) {
                                            mEepromListener.OnReadDoneSmart(false);
                                        } else if (mState == SendState.WRITE_SMART) {
                                            mEepromListener.OnWriteDoneSmart(false);
                                        }
                                    }
                                    break;
                            }
                            disableUartSlave();
                        } else if (mOperateType == OperateType.PLAIN_WRITE_BYTE ||
                                mOperateType == OperateType.PLAIN_WRITE_PAGE ||
                                mOperateType == OperateType.PLAIN_WRITE_LINE ||
                                mOperateType == OperateType.PLAIN_WRITE_BLOCK) {
                            switch (mExitState) {
                                case ERROR:
                                    if (mEepromListener != null) {
                                        mEepromListener.OnWriteError();
                                    }
                                    break;
                            }
                            disableUartSlave();
                        } else if (mOperateType == OperateType.PLAIN_READ_BYTE ||
                                mOperateType == OperateType.PLAIN_READ_PAGE ||
                                mOperateType == OperateType.PLAIN_READ_LINE ||
                                mOperateType == OperateType.PLAIN_READ_BLOCK) {
                            switch (mExitState) {
                                case ERROR:
                                    if (mEepromListener != null) {
                                        mEepromListener.OnReadError();
                                    }
                                    break;
                            }
                            disableUartSlave();
                        } else if (mOperateType == OperateType.READ_PARAMS) {
                            switch (mExitState) {
                                case ERROR:
                                    if (mParamsListener != null) {
                                        mParamsListener.OnReadParamsDone(false);

                                    }
                                    break;
                            }
                            disableUartSlave();

                        } else if (mOperateType == OperateType.WRITE_PARAMS) {
                            switch (mExitState) {
                                case ERROR:
                                    if (mParamsListener != null) {
                                        mParamsListener.OnWriteParamsDone(false);
                                    }
                                    break;
                            }
                            disableUartSlave();
                        }
                        break;
                    case MASTER_CMD_CHECK_VIP_POINTS: {
                        // This reply is answered with EXIT.
                        sendCommand("DLDT",new byte[]{MASTER_CMD_EXIT});
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Looks up the board row and then the config row whose Id equals that board row's id,
     * returning null when either is missing. Ten hex-decoded bytes come back, matching the ten key
     * positions of btnMap.
     */
    private byte[] getOriginalKeyMap(int boardId) {
        QueryBuilder<KyBoardinfo> kyBoardinfog = daoSession.getKyBoardinfoDao().queryBuilder();
        kyBoardinfog.where(KyBoardinfoDao.Properties.BoardId.eq(boardId));
        List<KyBoardinfo> kyBoardinfoList = kyBoardinfog.list();
        if (kyBoardinfoList != null && !kyBoardinfoList.isEmpty()) {
            QueryBuilder<KyBoardConfigParamInfo> kyBoardConfigParamInfog = daoSession.getKyBoardConfigParamInfoDao().queryBuilder();
            kyBoardConfigParamInfog.where(KyBoardConfigParamInfoDao.Properties.Id.eq(kyBoardinfoList.get(0).getId()));
            List<KyBoardConfigParamInfo> kyBoardConfigParamInfoList = kyBoardConfigParamInfog.list();
            if (kyBoardConfigParamInfoList != null && !kyBoardConfigParamInfoList.isEmpty()) {
                String configPresskeyDatas = kyBoardConfigParamInfoList.get(0).getConfigPresskeyDatas();
                // 按键映射位于第6到26个十六进制字符
                String keyMapHex = configPresskeyDatas.substring(6,26);
                LogUtils.d("database", "board id = " + boardId + " key map = " + keyMapHex);
                return ByteUtils.hexString2byteArray(keyMapHex);
            }
        }
        return null;
    }

    /**
     * Chooses the firmware after the NEW_EMTG stream, using the newest IsSBoard 11 boot row. A
     * slave reporting the fixed pke version gets that boot file written directly (UPDATE_BOOT). If
     * the row's version is above bootVersionInt, the newest updater file of type 0xFFFD is written
     * (BOOT_UPDATER), or the main firmware if none exists. Otherwise, or without boot rows, the
     * main firmware in fileEromPke is written. Every path starts in state EROM_PKE.
     */
    private void updateS11Boot(){
        QueryBuilder<KyPkeBoardBootUpdateInfo> kyPkeBoardBootUpdateInfog = daoSession.getKyPkeBoardBootUpdateInfoDao().queryBuilder();
        kyPkeBoardBootUpdateInfog.where(KyPkeBoardBootUpdateInfoDao.Properties.IsSBoard.eq(11));
        kyPkeBoardBootUpdateInfog.orderDesc(KyPkeBoardBootUpdateInfoDao.Properties.Version);
        List<KyPkeBoardBootUpdateInfo> kyPkeBoardBootUpdateInfos = kyPkeBoardBootUpdateInfog.list();
        if (kyPkeBoardBootUpdateInfos!=null&&kyPkeBoardBootUpdateInfos.size()!=0){

            KyPkeBoardBootUpdateInfo kyPkeBoardBootUpdateInfo = kyPkeBoardBootUpdateInfos.get(0);

            if (pkeVersionString.equals("FDFF")){
                needUpdate29a1Boot = true;
                updateMode = UPDATE_BOOT;
                mState = SendState.EROM_PKE;
                fileEromPke = kyPkeBoardBootUpdateInfo.getFileDatas();
                fileEromPkeAddr = toRealAddress(kyPkeBoardBootUpdateInfo.getWriteAddress());
                fileEromPkeDate = kyPkeBoardBootUpdateInfo.getCreateTime();
                startUpdate();
                return;
            }
            if (kyPkeBoardBootUpdateInfo.getVersion()>bootVersionInt){
                //将此次Boot数据保存到本地
                mEditor.putString("board_boot_id",kyPkeBoardBootUpdateInfo.getId()).commit();
                QueryBuilder<KyPkeBootUpdateTypeInfo> kyBootUpdateTypeInfog = daoSession.getKyPkeBootUpdateTypeInfoDao().queryBuilder();
                kyBootUpdateTypeInfog.where(KyPkeBootUpdateTypeInfoDao.Properties.FileType.eq(0xFFFD));
                kyBootUpdateTypeInfog.orderDesc(KyPkeBootUpdateTypeInfoDao.Properties.Version);
                List<KyPkeBootUpdateTypeInfo> kyBootUpdateTypeInfos = kyBootUpdateTypeInfog.list();
                if (kyBootUpdateTypeInfos!=null&&kyBootUpdateTypeInfos.size()!=0){
                    needUpdate29a1Boot = true;
                    LogUtils.d("serial","BOOT_UPDATER");
                    updateMode = BOOT_UPDATER;
                    mState =SendState.EROM_PKE;
                    KyPkeBootUpdateTypeInfo kyPkeBootUpdateTypeInfo = kyBootUpdateTypeInfos.get(0);
                    fileEromPke = kyPkeBootUpdateTypeInfo.getFileDatas();
                    fileEromPkeAddr = toRealAddress(kyPkeBootUpdateTypeInfo.getWriteAddress());
                    fileEromPkeDate = kyPkeBootUpdateTypeInfo.getCreateTime();
                    startUpdate();
                    return;
                }else {
                    needUpdate29a1Boot = false;
                    updateMode = UPDATE_PKE;
                    mState = SendState.EROM_PKE;
                    startUpdate();
                    return;
                }
            }else {//如果不需要刷boot
                updateMode = UPDATE_PKE;
                mState = SendState.EROM_PKE;
                startUpdate();
                return;
            }
        }
        needUpdate29a1Boot = false;
        updateMode = UPDATE_PKE;
        mState = SendState.EROM_PKE;
        startUpdate();
    }

    /**
     * Decides between emtg97 boot work and the board config, using the newest emtg97 boot row.
     * State -1 writes that row's file (UPDATE_EMTG97_BOOT); a database version above the slave's
     * writes the newest updater file (EMTG97_BOOT_UPDATER); otherwise the mode becomes UPDATE_PKE
     * and the config is sent. Both write modes target TARGET_NEW_EMTG97 through
     * startWriteEromPkeData and restart detection afterwards, so this check runs again on the next
     * pass.
     */
    private void updateEmtg97Boot(){
        QueryBuilder<KyPkeEmtg97BootInfo> kyPkeEmtg97BootInfog = daoSession.getKyPkeEmtg97BootInfoDao().queryBuilder();
        kyPkeEmtg97BootInfog.orderDesc(KyPkeEmtg97BootInfoDao.Properties.Version);
        List<KyPkeEmtg97BootInfo> kyPkeEmtg97BootInfos = kyPkeEmtg97BootInfog.list();
        if (kyPkeEmtg97BootInfos!=null&&kyPkeEmtg97BootInfos.size()!=0){
            KyPkeEmtg97BootInfo kyPkeEmtg97BootInfo = kyPkeEmtg97BootInfos.get(0);
            LogUtils.d("ky97","state = " + ByteUtils.byte2HexString(emtg97State));
            if (emtg97State == -1){
                LogUtils.d("ky97","will update emtg97 boot");
                mState = SendState.EROM_PKE;
                updateMode = UPDATE_EMTG97_BOOT;
                fileEromPke = kyPkeEmtg97BootInfo.getFileDatas();
                fileEromPkeAddr = toRealAddress(kyPkeEmtg97BootInfo.getWriteAddress());
                fileEromPkeDate = kyPkeEmtg97BootInfo.getCreateTime();
                startUpdate();
                return;
            }
            emtg97BootVersionInDb = kyPkeEmtg97BootInfo.getVersion();
            if (emtg97BootVersionInDb > emtg97BootVersionInt){
                //去升级最新的emtg97boot
                QueryBuilder<KyPkeEmtg97BootUpdateInfo> kyPkeEmtg97BootUpdateInfog = daoSession.getKyPkeEmtg97BootUpdateInfoDao().queryBuilder();
                kyPkeEmtg97BootUpdateInfog.orderDesc(KyPkeEmtg97BootUpdateInfoDao.Properties.Version);
                List <KyPkeEmtg97BootUpdateInfo> kyPkeEmtg97BootUpdateInfos = kyPkeEmtg97BootUpdateInfog.list();
                if (kyPkeEmtg97BootUpdateInfos != null && kyPkeEmtg97BootUpdateInfos.size() != 0){
                    mState = SendState.EROM_PKE;
                    updateMode = EMTG97_BOOT_UPDATER;
                    KyPkeEmtg97BootUpdateInfo kyPkeEmtg97BootUpdateInfo = kyPkeEmtg97BootUpdateInfos.get(0);
                    fileEromPke = kyPkeEmtg97BootUpdateInfo.getFileDatas();
                    fileEromPkeAddr = toRealAddress(kyPkeEmtg97BootUpdateInfo.getWriteAddress());
                    fileEromPkeDate = kyPkeEmtg97BootUpdateInfo.getCreateTime();
                    startUpdate();
                    return;
                }else {
                    updateMode = UPDATE_PKE;
                    writeBoardConfig();
                    return;
                }
            }else {//不需要刷新emtg97 boot,可以直接刷主程序
                updateMode = UPDATE_PKE;
                writeBoardConfig();
                return;
            }
        }
        updateMode = UPDATE_PKE;
        writeBoardConfig();
    }

    /**
     * Sends the remote-board relation's config bytes followed by the 16-byte id; the reply
     * continues in the MASTER_CMD_WRITE_BOARD_CFG branch. A missing relation ends with ERROR15.
     */
    private void writeBoardConfig(){
        QueryBuilder<KyRemoteBoardRelation> kyRemoteBoardRelationg = daoSession.getKyRemoteBoardRelationDao().queryBuilder();
        kyRemoteBoardRelationg.where(KyRemoteBoardRelationDao.Properties.RemoteCode.eq(mCode), KyRemoteBoardRelationDao.Properties.BoardId.eq(boardIdInt));
        List<KyRemoteBoardRelation> kyRemoteBoardRelationl = kyRemoteBoardRelationg.list();
        if (kyRemoteBoardRelationl == null || kyRemoteBoardRelationl.size() == 0) {
            mDldtError = DldtError.ERROR15;
            sendExitCmd(ExitState.ERROR);
            return;
        }
        KyRemoteBoardRelation kyRemoteBoardRelation = kyRemoteBoardRelationl.get(0);
        byte[] uuidBytes = ByteUtils.hexString2byteArray(kyRemoteBoardRelation.getId().replace("-", ""));
        byte[] writeDatas = new byte[kyRemoteBoardRelation.getWriteDatas().length + uuidBytes.length + 1];

        writeDatas[0] = MASTER_CMD_WRITE_BOARD_CFG;
        System.arraycopy(kyRemoteBoardRelation.getWriteDatas(), 0, writeDatas, 1, kyRemoteBoardRelation.getWriteDatas().length);
        System.arraycopy(uuidBytes, 0, writeDatas, kyRemoteBoardRelation.getWriteDatas().length + 1, uuidBytes.length);

        sendCommand("DLDT", writeDatas);
    }

    /**
     * Blocks are 32 bytes, so block 3 starts at address 96.
     */
    private void plainWriteEepromByBlock(int curWriteBlock,byte[] datas) {
        plainWriteEeprom(curWriteBlock * 32, 32, datas);
    }

    private void plainWriteEepromByLine(int curWriteLine,byte[] datas) {
        plainWriteEeprom(curWriteLine * 16, 16, datas);
    }

    /**
     * Pages are 4 bytes, so page 5 starts at address 20.
     */
    private void plainWriteEepromByPage(int curWritePage,byte[] datas) {
        plainWriteEeprom(curWritePage * 4, 4, datas);
    }

    /**
     * Frame payload: the sub-command, 0x01, four address bytes, four length bytes, then the data.
     * The length field comes from the argument, and the whole data array is appended after it.
     */
    private void plainWriteEeprom(int address,int length,byte[] data) {
        byte[] cmds = new byte[10 + data.length];
        cmds[0] = MASTER_CMD_PLAIN_WRITE_DATA;
        cmds[1] = 0x01;

        byte[] addressData = ByteUtils.int2ByteArray(address);
        System.arraycopy(addressData,0,cmds,2,4);

        byte[] lengthData = ByteUtils.int2ByteArray(length);
        System.arraycopy(lengthData,0,cmds,6,4);

        System.arraycopy(data,0,cmds,10,data.length);

        sendCommand("DLDT",cmds);
    }

    /**
     * Block n reads 32 bytes at n * 32.
     */
    private void readEepromByBlock(int curReadBlock) {
        int address = curReadBlock * 32;
        readEeprom(address,32);
    }

    private void readEepromByPage(int curReadPage) {
        int address = curReadPage * 4;
        readEeprom(address, 4);
    }

    private void readEepromByLine(int curReadLine) {
        int address = curReadLine * 16;
        readEeprom(address, 16);
    }

    /**
     * Same ten-byte header as plainWriteEeprom, without data; the reply arrives as
     * MASTER_CMD_READ_DATA.
     */
    private void readEeprom(int address, int length) {
        byte[] cmds = new byte[10];
        cmds[0] = MASTER_CMD_READ_DATA;
        cmds[1] = 0x01;
        byte[] addressData = ByteUtils.int2ByteArray(address);
        System.arraycopy(addressData, 0, cmds, 2, 4);
        byte lengthDatas[] = ByteUtils.int2ByteArray(length);
        System.arraycopy(lengthDatas, 0, cmds, 6, 4);
        sendCommand("DLDT", cmds);
    }

    /**
     * Nine-byte payload: the sub-command, four address bytes and four length bytes, without the
     * 0x01 byte the EEPROM commands carry.
     */
    private void readParams(int address, int datalen) {
        byte[] cmds = new byte[9];
        cmds[0] = MASTER_CMD_READ_PARAMS_CONFIG;
        byte[] addressData = ByteUtils.int2ByteArray(address);
        System.arraycopy(addressData, 0, cmds, 1, 4);
        byte lengthDatas[] = ByteUtils.int2ByteArray(datalen);
        System.arraycopy(lengthDatas, 0, cmds, 5, 4);
        sendCommand("DLDT", cmds);
    }

    /**
     * Same header as readParams, followed by the chunk.
     */
    private void writeParams(int address, int datalen, byte[] paramsData) {
        byte[] cmds = new byte[9 + paramsData.length];
        cmds[0] = MASTER_CMD_WRITE_PARAMS_CONFIG;
        byte[] addressData = ByteUtils.int2ByteArray(address);
        System.arraycopy(addressData, 0, cmds, 1, 4);
        byte lengthDatas[] = ByteUtils.int2ByteArray(datalen);
        System.arraycopy(lengthDatas, 0, cmds, 5, 4);
        System.arraycopy(paramsData, 0, cmds, 9, paramsData.length);
        sendCommand("DLDT", cmds);
    }

    private void powerOffSlave() {
        sendSpecialControlCommand("PPWR", new byte[]{0x00});
    }

    private void powerOnSlave() {
        sendSpecialControlCommand("PPWR", new byte[]{0x01});
    }

    /**
     * Writes the next chunk of at most plainWriteBufferSize bytes each time an acknowledgement
     * arrives. With 300 bytes: 128 (42%), 128 (85%), then 44 (100%); the next acknowledgement
     * finds 0 left, reports done and exits. Because the test is strict, a final full-size chunk
     * goes through the else branch.
     */
    private void loopWriteParams() {
        if (mCurrentPosition + plainWriteBufferSize < mTotalLenth) {
            byte[] curData = new byte[plainWriteBufferSize];
            System.arraycopy(paramWriteDatas, mCurrentPosition, curData, 0, plainWriteBufferSize);
            writeParams(curParamsWriteAddr + mCurrentPosition, plainWriteBufferSize, curData);
            mCurrentPosition += plainWriteBufferSize;
            if (mParamsListener != null) {
                mParamsListener.OnWriteParamsProcess(mCurrentPosition * 100 / mTotalLenth);
            }
        } else {
            int lastLength = mTotalLenth - mCurrentPosition;
            if (lastLength > 0) {
                byte[] curData = new byte[lastLength];
                System.arraycopy(paramWriteDatas, mCurrentPosition, curData, 0, lastLength);
                writeParams(curParamsWriteAddr + mCurrentPosition, lastLength, curData);
                mCurrentPosition += lastLength;
                if (mParamsListener != null) {
                    mParamsListener.OnWriteParamsProcess(mCurrentPosition * 100 / mTotalLenth);
                }
            } else {
                if (mParamsListener != null) {
                    mParamsListener.OnWriteParamsDone(true);
                }
                sendExitCmd(ExitState.SUCCESS);
            }
        }
    }

    /**
     * Same chunking for a smart copy: eepromDatas is written to the same offsets on the target,
     * starting at address 0.
     */
    private void copyDataFromSmart() {
        if (mCurrentPosition + plainWriteBufferSize < mTotalLenth) {
            byte[] curData = new byte[plainWriteBufferSize];
            System.arraycopy(eepromDatas, mCurrentPosition, curData, 0, plainWriteBufferSize);
            plainWriteEeprom(mCurrentPosition, plainWriteBufferSize, curData);
            mCurrentPosition += plainWriteBufferSize;
            if (mEepromListener != null) {
                mEepromListener.OnWriteSmartProcess(mCurrentPosition * 100 / mTotalLenth);
            }
        } else {
            int lastLength = mTotalLenth - mCurrentPosition;
            if (lastLength > 0) {
                byte[] curData = new byte[lastLength];
                System.arraycopy(eepromDatas, mCurrentPosition, curData, 0, lastLength);
                plainWriteEeprom(mCurrentPosition, lastLength, curData);
                mCurrentPosition += lastLength;
                if (mEepromListener != null) {
                    mEepromListener.OnWriteSmartProcess(mCurrentPosition * 100 / mTotalLenth);
                }
            } else {
                if (mEepromListener != null) {
                    mEepromListener.OnWriteDoneSmart(true);
                }
                sendExitCmd(ExitState.SUCCESS);
            }
        }
    }

    /**
     * Starts a make for a remote code. A changed code, or the first call, forces the files to be
     * reloaded; every progress field is reset, and the power-off reply then starts the chain of
     * power on, UART enable, detection and board info.
     */
    public void startGenerate(String code) {
        needUpdate29a1Boot = false;
        hasWriteNewEmtg97 = false;
        if (mCode != null && !mCode.equals(code)){
            reloadData = true;
        }else {
            if (mCode == null){
                reloadData = true;
            }
        }

        mCode = code;
        lastVersionMake = false;
        mIsStopDetectSlave = false;
        mIsUpdateEromOnly = false;
        updateMode = "";
        mState = SendState.NULL;
        mExitState = ExitState.SUCCESS;
        mDldtError = DldtError.SUCCESS;
        mErrorRetryCount = 0;
        hasWritenPackageNumbers = 0;
        mCurrentPosition = 0;
        mCurPack = 0;
        mOperateType = OperateType.MAKE_SMART;
        powerOffSlave();
    }

    /**
     * Only sets a flag; the next reply of any kind sends EXIT with CANCEL.
     */
    public void cancelGenerate() {
        mIsCancelUpdate = true;
    }

    /**
     * After detection, one read of length bytes at address is issued, and the data arrives through
     * OnReadParams.
     */
    public void readParamsForUser(int address,int length) {
        mOperateType = OperateType.READ_PARAMS;
        mExitState = ExitState.SUCCESS;
        mDldtError = DldtError.SUCCESS;
        mErrorRetryCount = 0;

        paramReadDatas = new byte[length];
        curParamsReadAddr = address;
        paramsReadLength = length;
        receivedDataLength = 0;
        powerOffSlave();
    }

    /**
     * Copies the data; chunks are sized by the array length, while length is only stored.
     */
    public void writeParamsForUser(int address, int length, byte[] writeDatas) {
        mOperateType = OperateType.WRITE_PARAMS;
        mState = SendState.WRITE_SMART;
        mExitState = ExitState.SUCCESS;
        mDldtError = DldtError.SUCCESS;
        mErrorRetryCount = 0;

        paramWriteDatas = new byte[writeDatas.length];
        System.arraycopy(writeDatas, 0, paramWriteDatas, 0, writeDatas.length);
        curParamsWriteAddr = address;
        paramsWriteLength = length;
        mTotalLenth = writeDatas.length;
        mCurrentPosition = 0;
        powerOffSlave();
    }

    /**
     * Prepares a 2048-byte buffer and starts reading at block 0.
     */
    public void readSmartCartForCopy() {
        mOperateType = OperateType.SMART_COPY;
        mState = SendState.READ_SMART;
        mExitState = ExitState.SUCCESS;
        mDldtError = DldtError.SUCCESS;
        mErrorRetryCount = 0;
        seriesRead = true;
        curReadBlock = 0;

        eepromDatas = new byte[0x00000800];
        receivedDataLength = 0;
        powerOffSlave();
    }

    /**
     * Writes back the buffer filled by readSmartCartForCopy; its length is taken when detection
     * succeeds.
     */
    public void writeSmartCartForCopy() {
        mOperateType = OperateType.SMART_COPY;
        mState = SendState.WRITE_SMART;
        mExitState = ExitState.SUCCESS;
        mDldtError = DldtError.SUCCESS;
        mErrorRetryCount = 0;
        seriesWrite = true;
        powerOffSlave();
    }

    /**
     * Chunk size for copy and parameter writes.
     */
    private int plainWriteBufferSize = 128;
    private boolean seriesRead;
    private int curReadPage ;
    private int curReadLine;
    private int curReadBlock;
    private int curReadAddr;
    private int bytesLength;

    /**
     * Reads length bytes at address after the power chain; the reply goes to OnReadByte.
     */
    public void readSingleByteRange(int address,int length) {
        mOperateType = OperateType.PLAIN_READ_BYTE;
        seriesRead = false;
        curReadAddr = address;
        bytesLength = length;
        powerOffSlave();
    }

    private int curWritePage;
    private int curWriteLine;
    private int curWriteBlock;
    private int curWriteAddr;
    private byte[] bytesData;
    private byte[] pageData;
    private boolean seriesWrite;
    /**
     * Copies datas; bytesLength takes the array length, not the length argument.
     */
    public void writeSingleByteRange(int address, int length,byte[] datas) {
        bytesData = new byte[datas.length];
        System.arraycopy(datas,0,bytesData,0,datas.length);

        mOperateType = OperateType.PLAIN_WRITE_BYTE;
        seriesWrite = false;
        curWriteAddr = address;
        bytesLength = datas.length;

        mCurrentPosition = 0;
        mTotalLenth = datas.length;
        powerOffSlave();
    }

    /**
     * Copies data; line n is written at n * 16 with a length field of 16.
     */
    public void writeSingleLine(int line, byte[] data) {
        lineData = new byte[data.length];
        System.arraycopy(data,0,lineData,0,data.length);
        mOperateType = OperateType.PLAIN_WRITE_LINE;
        seriesWrite = false;
        curWriteLine = line;
        mCurrentPosition = 0;
        mTotalLenth = 16;
        powerOffSlave();
    }

    /**
     * Reads page n (4 bytes at n * 4) after the power chain; the reply goes to OnReadPage.
     */
    public void readSinglePage(int page) {
        mOperateType = OperateType.PLAIN_READ_PAGE;
        seriesRead = false;
        curReadPage = page;
        powerOffSlave();
    }

    /**
     * Copies data; page n is written at n * 4 with a length field of 4.
     */
    public void writeSinglePage(int page, byte[] data) {
        pageData = new byte[data.length];
        System.arraycopy(data,0,pageData,0,data.length);
        mOperateType = OperateType.PLAIN_WRITE_PAGE;
        seriesWrite = false;
        curWritePage = page;
        mCurrentPosition = 0;
        mTotalLenth = 4;
        powerOffSlave();
    }

    /**
     * Reads block n (32 bytes at n * 32) after the power chain; the reply goes to OnReadBlock.
     */
    public void readSingleBlock(int block) {
        mOperateType = OperateType.PLAIN_READ_BLOCK;
        seriesRead = false;
        curReadBlock = block;
        powerOffSlave();
    }

    private byte[] lineData;
    private byte[] blockData;
    /**
     * Keeps the caller's array itself rather than a copy, so changes made before the write is sent
     * go out with it.
     */
    public void writeSingleBlock(int block, byte[] data) {
        blockData = data;
        mOperateType = OperateType.PLAIN_WRITE_BLOCK;
        seriesWrite = false;
        curWriteBlock = block;
        mCurrentPosition = 0;
        mTotalLenth = 32;
        powerOffSlave();
    }

    /**
     * Reads the key map and the other config; the reply fills btnMap and otherConfig and reports
     * through OnReadKeyMap or OnReadKeyMapFail.
     */
    public void readBoardInfo() {
        mOperateType = OperateType.READ_BOARD_INFO;
        powerOffSlave();
    }

    /**
     * Positions map to new hex key codes; after detection, the key map read by readBoardInfo is
     * patched with them and written back.
     */
    public void switchKeyCode(HashMap<String,String> keyMap){
        changedKeyMap = keyMap;
        mOperateType = OperateType.SWITCH_KEY;
        powerOffSlave();
    }

    private HashMap<String,String> changedKeyMap;

    private byte[] btnMap;
    private byte[] otherConfig;

    public void setGeneratorListener(GeneratorListener mGeneratorListener) {
        this.mGeneratorListener = mGeneratorListener;
    }

    public void setEepromIoListener(EepromIoListener mEepromListener) {
        this.mEepromListener = mEepromListener;
    }

    public void setParamsIoListener(ParamsIoListener mParamsListener) {
        this.mParamsListener = mParamsListener;
    }

    public void setOperateListener(OperateListener mOperateListener) {
        this.mOperateListener = mOperateListener;
    }

    private OperateType mOperateType;

    private int receivedDataLength;

    private byte mOperatorType;

    private byte mTargetType;

    /**
     * Skips the power cycle and goes straight to UART enable; its reply sends URCC with target and
     * type, and the result comes back as URCC mode 2 or 3.
     */
    public void operateSmart(byte target, byte type) {
        mOperateType = OperateType.CONFIG_REMOTE;
        mTargetType = target;
        mOperatorType = type;
        enableUartSlave();
    }

    /**
     * Action 0x01 first enables the UART, and that reply sends the URCC key frame; other actions
     * send it directly. A key reply with action 0x02 disables the UART again.
     */
    public void keyEvent(byte key,byte keyAction) {
        mOperateType = OperateType.CACULATE_KEY;
        mKeyCode = key;
        mKeyAction = keyAction;
        if (keyAction == 0x01) {
            enableUartSlave();
        } else {
            sendSpecialControlCommand("URCC", new byte[]{TARGET_ULPEE, key, keyAction});
        }
    }

    /**
     * Transport callback; the handlers may sleep on this thread for up to 200 ms.
     */
    @Override
    public void onDataReceiver(byte[] datas) {
        try {
            handleRecievedData(datas,datas.length);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same effect as cancelGenerate.
     */
    public void stopWrite() {
        mIsCancelUpdate = true;
    }

    private boolean mIsCancelUpdate;

    /**
     * Set by resetSerialGpio and cleared by the UART-enable reply; while it is set, the PPWR
     * replies run disable, wait, enable and detect instead of the normal chain.
     */
    private boolean resetGpioByUser;

    /**
     * Starts the disable/enable cycle driven by resetGpioByUser; the wait comes from the fixed 200
     * ms in handle_ppwr.
     */
    public void resetSerialGpio(long delay){
        resetGpioByUser = true;
        disableUartSlave();
    }

    private byte[] eepromDatas;

    /**
     * Records how the exchange ends before sending EXIT, so the EXIT reply handler can tell
     * success, error and cancel apart.
     */
    private void sendExitCmd(ExitState exitState) {
        mExitState = exitState;
        sendCommand("DLDT", new byte[]{MASTER_CMD_EXIT});
    }

    /**
     * True when count bytes exist at offset; otherwise the exchange ends with ERROR_SHORT. For
     * example, a 20-byte reply fails for offset 8, count 32, and a negative count always fails.
     */
    private boolean requirePayload(byte[] data, int offset, int count) {
        if (count >= 0 && offset + count <= data.length) {
            return true;
        }
        mDldtError = DldtError.ERROR_SHORT;
        sendExitCmd(ExitState.ERROR);
        return false;
    }

    /**
     * The payload is the sub-command followed by six ASCII digits: the two-digit year, month and
     * day of createTime.
     */
    private void sendAesSeed(String createTime) {
        byte[] timeByte = toDateByteArray(createTime);
        List<Byte> alldata = new ArrayList<>();
        alldata.add(MASTER_CMD_KEY_SEED);
        ByteUtils.byteListAddBytes(alldata, timeByte);
        sendCommand("DLDT", ByteUtils.byteList2ByteArray(alldata));
    }

    /**
     * Stream header: the sub-command, the target, four address bytes and four length bytes. The
     * slave answers with its first chunk request, handled in MASTER_CMD_WRITE_DATA.
     */
    private void startWriteEepromData() {
        mState = SendState.EEPROM;
        List<Byte> allData = new ArrayList<>();
        allData.add(MASTER_CMD_WRITE_DATA);
        allData.add(TARGET_ULPEE);
        mTotalLenth = fileEeprom.length;
        mCurrentPosition = 0;
        ByteUtils.byteListAddBytes(allData, fileEepromAddr);
        ByteUtils.byteListAddBytes(allData, ByteUtils.int2ByteArray(mTotalLenth));
        sendCommand("DLDT", ByteUtils.byteList2ByteArray(allData));
    }

    private void startWriteEmData() {
        mState = SendState.EMTG_97;
        List<Byte> allData = new ArrayList<>();
        allData.add(MASTER_CMD_WRITE_DATA);
        allData.add(TARGET_EMTG97_I2C);
        mTotalLenth = fileEm.length;
        mCurrentPosition = 0;
        ByteUtils.byteListAddBytes(allData, fileEmAddr);
        ByteUtils.byteListAddBytes(allData, ByteUtils.int2ByteArray(mTotalLenth));
        sendCommand("DLDT", ByteUtils.byteList2ByteArray(allData));
    }

    /**
     * Also resets the chunk counter that drives the CRC comparison.
     */
    private void startWriteNewEmtgData() {
        mState = SendState.NEW_EMTG;
        List<Byte> allData = new ArrayList<>();
        allData.add(MASTER_CMD_WRITE_DATA);
        allData.add(TARGET_NEW_EMTG97);
        mTotalLenth = emtgCrcData.length;
        mCurrentPosition = 0;
        hasWritenPackageNumbers = 0;
        ByteUtils.byteListAddBytes(allData, emtgCrcDataAddr);
        ByteUtils.byteListAddBytes(allData, ByteUtils.int2ByteArray(mTotalLenth));
        sendCommand("DLDT", ByteUtils.byteList2ByteArray(allData));
    }

    private void startWriteEromImmoData() {
        mState = SendState.EROM_IMMO;
        List<Byte> allData = new ArrayList<>();
        allData.add(MASTER_CMD_WRITE_DATA);
        allData.add(TARGET_EROM);
        mTotalLenth = fileEromImmo.length;
        mCurrentPosition = 0;
        ByteUtils.byteListAddBytes(allData, fileEromImmoAddr);
        ByteUtils.byteListAddBytes(allData, ByteUtils.int2ByteArray(mTotalLenth));
        sendCommand("DLDT", ByteUtils.byteList2ByteArray(allData));
    }

    /**
     * The emtg97 boot modes reuse this stream but send it to TARGET_NEW_EMTG97.
     */
    private void startWriteEromPkeData() {
        mState = SendState.EROM_PKE;
        List<Byte> allData = new ArrayList<>();
        allData.add(MASTER_CMD_WRITE_DATA);
        if (updateMode.equals(EMTG97_BOOT_UPDATER) || updateMode.equals(UPDATE_EMTG97_BOOT)){
            allData.add(TARGET_NEW_EMTG97);
        }else {
            allData.add(TARGET_EROM);
        }
        mTotalLenth = fileEromPke.length;
        mCurrentPosition = 0;
        ByteUtils.byteListAddBytes(allData, fileEromPkeAddr);
        ByteUtils.byteListAddBytes(allData, ByteUtils.int2ByteArray(mTotalLenth));
        sendCommand("DLDT", ByteUtils.byteList2ByteArray(allData));
    }

    /**
     * Sets the step title and progress total for the mode, then sends the seed for the first file;
     * the KEY_SEED reply starts the file. In PKE mode, starting at NEW_EMTG sets a total covering
     * all files including the emtg stream; at EROM_PKE the total is recomputed only after a board
     * boot write, otherwise the count from NEW_EMTG continues. Nothing is sent while
     * mIsUpdateEromOnly is set.
     */
    private void startUpdate() {
        LogUtils.d(TAG, "update mode = " + updateMode);
        if (!mIsUpdateEromOnly){
            if (updateMode.equals(EMTG97_BOOT_UPDATER)){
                curStepTitle = "KY97 BOOT UPDATER";
                mGeneratorListener.OnStepProcess(curStepTitle,0);
                mTotPack = fileEromPke.length;
                mCurPack = 0;
                sendAesSeed(fileEromPkeDate);
            }else if (updateMode.equals(UPDATE_EMTG97_BOOT)) {
                curStepTitle = "KY97 UPDATER BOOT ";
                mGeneratorListener.OnStepProcess(curStepTitle,0);
                mTotPack = fileEromPke.length;
                mCurPack = 0;
                sendAesSeed(fileEromPkeDate);
            }else if (updateMode.equals(BOOT_UPDATER)){
                curStepTitle = "BOOT UPDATER";
                mGeneratorListener.OnStepProcess(curStepTitle,0);
                mTotPack = fileEromPke.length;
                mCurPack = 0;
                sendAesSeed(fileEromPkeDate);
            }else if (updateMode.equals(UPDATE_BOOT)) {
                curStepTitle = "UPDATE BOOT";
                mGeneratorListener.OnStepProcess(curStepTitle,0);
                mTotPack = fileEromPke.length;
                mCurPack = 0;
                sendAesSeed(fileEromPkeDate);
            }else {
                curStepTitle = "PKE UPDATER";
                if (mState == SendState.EROM_PKE){
                    if (needUpdate29a1Boot){
                        if (fileEm != null) {
                            mTotPack = fileEromPke.length + fileEeprom.length + fileEm.length + fileEromImmo.length;
                        }else {
                            mTotPack = fileEromPke.length + fileEeprom.length + fileEromImmo.length;
                        }
                        mCurPack = 0;
                        mGeneratorListener.OnStepProcess(curStepTitle,mCurPack);
                    }
                    sendAesSeed(fileEromPkeDate);
                }else if (mState == SendState.NEW_EMTG){
                    if (fileEm != null) {
                        mTotPack = fileEromPke.length + fileEeprom.length + fileEm.length + fileEromImmo.length + emtgCrcData.length;
                    }else {
                        mTotPack = fileEromPke.length + fileEeprom.length + fileEromImmo.length + emtgCrcData.length;
                    }
                    mCurPack = 0;
                    sendAesSeed(emtgCrcDataDate);
                    mGeneratorListener.OnStepProcess(curStepTitle,mCurPack);
                }
                LogUtils.i("will send byte data package with crc to serialport. new emtg length  = " + emtgCrcData.length + " erom data length = " + fileEromPke.length + " eeprom data length = " + fileEeprom.length);
            }
        }
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss and returns yyMMdd as six ASCII bytes. An unparseable string
     * leaves date null, and format then throws.
     */
    private byte[] toDateByteArray(String createTime) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = null;
        try {
            date = df.parse(createTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyMMdd", Locale.CHINA);
        String formatDate = dataFormat.format(date);
        return formatDate.getBytes();
    }

    /**
     * Turns a hex address into four bytes: longer text is cut to its first 8 characters and
     * shorter text is left-padded with zeros, e.g. "1F00" becomes 00 00 1F 00.
     */
    private byte[] toRealAddress(String writeAddress) {
        String trueAddressHex = writeAddress;
        if (writeAddress.length() > 8) {
            trueAddressHex = writeAddress.substring(0, 8);
        }
        StringBuilder bindaAddress = new StringBuilder(trueAddressHex);
        while (bindaAddress.length() < 8) {
            bindaAddress.insert(0, "0");
        }
        return ByteUtils.hexString2byteArray(bindaAddress.toString());
    }

    /**
     * Frame: a four-byte ASCII command, a two-byte big-endian length equal to the payload + 2, the
     * payload, and a two-byte checksum over all the bytes before it. A one-byte payload gives a
     * 9-byte frame with length 0x0003; a null payload gives 8 bytes with length 2.
     */
    protected void sendCommand(String command, byte[] data) {
        if (data != null) {
            byte[] allBytes = new byte[8 + data.length];
            // write command header
            System.arraycopy(command.getBytes(), 0, allBytes, 0, command.getBytes().length);
            // appand data to tail
            allBytes[4] = (byte) (((data.length + 2) >> 8) & 0XFF);
            allBytes[5] = (byte) ((data.length + 2) & 0XFF);
            System.arraycopy(data, 0, allBytes, 6, data.length);
            // append checksum to tail
            short checksum = CheckCcKk(allBytes, allBytes.length - 2);
            allBytes[allBytes.length - 2] = (byte) ((checksum >> 8) & 0XFF);
            allBytes[allBytes.length - 1] = (byte) (checksum & 0XFF);
            LogUtils.d("send data" + ByteUtils.byteArray2HexString(allBytes));
            mDataExchanger.sendData(allBytes);
        } else {
            byte[] allBytes = new byte[8];
            // write command header
            System.arraycopy(command.getBytes(), 0, allBytes, 0, command.getBytes().length);
            allBytes[4] = 0X00;
            allBytes[5] = 0X02;
            short checksum = CheckCcKk(allBytes, allBytes.length - 2);
            allBytes[6] = (byte) ((checksum >> 8) & 0XFF);
            allBytes[7] = (byte) (checksum & 0XFF);
            mDataExchanger.sendData(allBytes);
        }
    }

    /**
     * Sends the bytes unframed, as the slave's chunk requests expect.
     */
    protected void sendData(byte[] datas) {
        mDataExchanger.sendData(datas);
    }

    /**
     * 计算校验码：高字节为累加和，低字节为异或值
     *
     * @param data
     * @param count
     * @return
     */
    private short CheckCcKk(byte[] data, int count) {
        // Both bytes wrap modulo 256: bytes 01 02 03 give the sum 0x06 and the XOR 0x00, so the
        // result is 0x0600.
        byte ck1, ck2;
        ck1 = ck2 = 0;
        for (int j = 0; j < count; ++j) {
            ck1 += data[j];
            ck2 ^= data[j];
        }
        short checkCC = 0;
        checkCC |= (short) ((ck1 & 0XFF) << 8);
        checkCC |= (short) (ck2 & 0XFF);
        return checkCC;
    }

    /**
     * Same framing as sendCommand, but handed to the transport's special-control path; used for
     * PPWR and some URCC frames.
     */
    protected void sendSpecialControlCommand(String command, byte[] data) {
        if (data != null) {
            byte[] allBytes = new byte[8 + data.length];
            // write command header
            System.arraycopy(command.getBytes(), 0, allBytes, 0, command.getBytes().length);
            // appand data to tail
            allBytes[4] = (byte) (((data.length + 2) >> 8) & 0XFF);
            allBytes[5] = (byte) ((data.length + 2) & 0XFF);
            System.arraycopy(data, 0, allBytes, 6, data.length);
            // append checksum to tail
            short checksum = CheckCcKk(allBytes, allBytes.length - 2);
            allBytes[allBytes.length - 2] = (byte) ((checksum >> 8) & 0XFF);
            allBytes[allBytes.length - 1] = (byte) (checksum & 0XFF);
            LogUtils.d("send data" + ByteUtils.byteArray2HexString(allBytes));
            mDataExchanger.sendSpecialControlCommand(allBytes);
        } else {
            byte[] allBytes = new byte[8];
            // write command header
            System.arraycopy(command.getBytes(), 0, allBytes, 0, command.getBytes().length);
            allBytes[4] = 0X00;
            allBytes[5] = 0X02;
            short checksum = CheckCcKk(allBytes, allBytes.length - 2);
            allBytes[6] = (byte) ((checksum >> 8) & 0XFF);
            allBytes[7] = (byte) (checksum & 0XFF);
            mDataExchanger.sendSpecialControlCommand(allBytes);
        }
    }

    /**
     * Clears the previous session, then opens the file only if it exists, using the database
     * version stored in preferences. On success a new session is built and the brand lists are
     * refreshed; if the file is missing or fails to open, the old, cleared session stays in place.
     */
    public void setDbPath(String dbPath) {
        this.dbPath = dbPath;
        //先清空原来的库，必须先要把之前对应的db释放掉
        if (daoSession != null) {
            daoSession.clear();
        }
        if (new File(dbPath).exists()) {
            mSQLiteDatabaseVersion = mSp.getInt("sqlite_database_version",1);
            db = MyDbUtils.getInstance(mContext, dbPath).openSQLiteDatabaseBySQLiteHelper(mSQLiteDatabaseVersion);
            if (db == null) {
                LogUtils.d("database", "db open fail");
            } else {
                DaoMaster daoMaster = new DaoMaster(db);
                daoSession = daoMaster.newSession();
                LogUtils.d("database", "db open success");
                flushPkeBrand();
            }
        }
    }

    /**
     * Rebuilds the brand lists. A brand is kept only if at least one remote under its English name
     * has HasSlave 1; its area string picks the list, unknown areas go to the other list, and
     * every kept brand is also added to mAllBrandList. A SQLiteException or IllegalStateException
     * stops the loop and leaves the lists partly filled.
     */
    public void flushPkeBrand() {
        mPkeEuropeBrandList.clear();
        mPkeAmericaBrandList.clear();
        mPkeAsiaBrandList.clear();
        mPkeChinaBrandList.clear();
        mPkeOtherBrandList.clear();
        mAllBrandList.clear();
        try {
            QueryBuilder<Brand> brandg = daoSession.getBrandDao().queryBuilder();
            List<Brand> brandList = brandg.list();
            LogUtils.d("database", "brand size = " + brandList.size());
            PkeRemoteDao pkeRemoteDao = daoSession.getPkeRemoteDao();
            for (Brand brand : brandList) {
                QueryBuilder<PkeRemote> pkeRemotefromDatabaseg = pkeRemoteDao.queryBuilder();
                pkeRemotefromDatabaseg.where(PkeRemoteDao.Properties.Brand.eq(brand.getEnName()), PkeRemoteDao.Properties.HasSlave.eq(1));
                List<PkeRemote> pkeRemoteList = pkeRemotefromDatabaseg.list();
                if (pkeRemoteList.size() > 0) {
                    switch (brand.getArea()) {
                        case "Europe":
                            mPkeEuropeBrandList.add(brand);
                            mAllBrandList.add(brand);
                            break;
                        case "America":
                            mPkeAmericaBrandList.add(brand);
                            mAllBrandList.add(brand);
                            break;
                        case "Asia":
                            mPkeAsiaBrandList.add(brand);
                            mAllBrandList.add(brand);
                            break;
                        case "China":
                            mPkeChinaBrandList.add(brand);
                            mAllBrandList.add(brand);
                            break;
                        default:
                            mPkeOtherBrandList.add(brand);
                            mAllBrandList.add(brand);
                            break;
                    }
                }
            }
        } catch (SQLiteException ex) {

        } catch (IllegalStateException ex) {

        }
    }

    /**
     * Registers this manager as the exchanger's listener so replies reach onDataReceiver; call it
     * before any operation.
     */
    public void setmDataExchanger(T mDataExchanger) {
        this.mDataExchanger = mDataExchanger;
        this.mDataExchanger.setBluExchangerListener(this);
    }

    public T getmDataExchanger() {
        return mDataExchanger;
    }

    public String getSdkVersion() {
        return "1.0.4";
    }

}
