package ru.zentevia.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.zentevia.BuildConfig;

public class NetworkUtils {

    private static String hostType = "";
    private static int betaNumber;

    public static String getUrlPrefix() {
        String urlPrefix = "https://www.craftshop";
        if (BuildConfig.BETA_SERVER) {
            if (hostType.length() > 0 && betaNumber > 0) {
                urlPrefix = "https://" + hostType + betaNumber;
            } else if (hostType.length() > 0) {
                String betaNumberFromConfig = getBetaNumberFromConfig();
                if (betaNumberFromConfig.length() > 0) {
                    urlPrefix = "https://" + hostType + betaNumberFromConfig;
                }
            } else if (betaNumber > 0) {
                String hostTypeFromConfig = getHostTypeFromConfig();
                if (hostTypeFromConfig.length() > 0) {
                    urlPrefix = "https://" + hostTypeFromConfig + betaNumber;
                }
            }
        }
        return urlPrefix;
    }

    private static String getHostTypeFromConfig() {
        Pattern rxHostType = Pattern.compile("https://(\\D+)\\d+");
        Matcher matcher = rxHostType.matcher("https://www.craftshop");
        return matcher.find() && matcher.groupCount() > 0 ? matcher.group(1) : "";
    }

    private static String getBetaNumberFromConfig() {
        // Group 1 is the digit run after the non-digit host part; no match gives an empty string.
        Pattern rxBetaNumber = Pattern.compile("https://\\D+(\\d+)");
        Matcher matcher = rxBetaNumber.matcher("https://www.craftshop");
        return matcher.find() && matcher.groupCount() > 0 ? matcher.group(1) : "";
    }

    public static String getBaseUrl() {
        String baseRu = ".craftshop.example/api/";
        String baseEn = ".craftshopcom.example/api/";
        String prodRu = "-ru.example/api/";
        String prodEn = "-com.example/api/";
        String host = getUrlPrefix();
        String currentLang = EcosystemUtils.isRu() ? baseRu : baseEn;
        String currentProd = EcosystemUtils.isRu() ? prodRu : prodEn;
        return host + (BuildConfig.BETA_SERVER ? currentLang : currentProd);
    }

    /**
     * Same composition as getBaseUrl, with the mobileapi/2.0 path.
     */
    public static String getNewBaseUrl() {
        String baseRu = ".craftshop.example/mobileapi/2.0/";
        String baseEn = ".craftshopcom.example/mobileapi/2.0/";
        String prodRu = "-ru.example/mobileapi/2.0/";
        String prodEn = "-com.example/mobileapi/2.0/";
        String host = getUrlPrefix();
        String currentLang = EcosystemUtils.isRu() ? baseRu : baseEn;
        String currentProd = EcosystemUtils.isRu() ? prodRu : prodEn;
        return host + (BuildConfig.BETA_SERVER ? currentLang : currentProd);
    }

    public static String getRootUrl() {
        return "https://www.craftshop-ru.example";
    }

    /**
     * Zero or less counts as unset when the prefix is built.
     */
    public static void setBetaNumber(int betaNumber) {
        NetworkUtils.betaNumber = betaNumber;
    }

    public static void setHostType(String hostType) {
        NetworkUtils.hostType = hostType;
    }

    public static int getBetaNumber() {
        // Zero or negative means unset; the number is then parsed from the default prefix, if it has one.
        if (betaNumber <= 0) {
            String betaNumberFromConfig = getBetaNumberFromConfig();
            return betaNumberFromConfig.length() > 0 ? Integer.parseInt(betaNumberFromConfig) : betaNumber;
        }
        return betaNumber;
    }

    public static String getHostType() {
        return "production";
    }
}
