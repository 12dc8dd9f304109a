/*
 * Stand-in for the key SDK's update addresses (lib.device.core.api.ApiUrls), whose real values
 * aren't in the sources: they sit on the host of the app's server setting (rccadmin.server), where
 * the fleet server stand-in answers them.
 */
package lib.device.core.api;

public class ApiUrls {
    private static final String SERVER =
            System.getProperty("rccadmin.server", "https://fleet-api.example/ws/guanjia/v100");
    private static final String HOST = SERVER.substring(0, SERVER.indexOf('/', SERVER.indexOf("//") + 2));

    /** Whether newer key data exists: answers Value "true" or "false". */
    public static final String INFO_URL = HOST + "/keygen/GetDataInfo";
    /** Where the newer key data is: Code 0, Value = file url, Size = file length. */
    public static final String UPDATE_URL = HOST + "/keygen/GetDataUpdate";
}
