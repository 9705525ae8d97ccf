/*
 * Shared values: splash delay in milliseconds, a -1 marker, an item key and a group base URL.
 */
package com.torritix.whatsapplink.utils;

public class AppConstants {

    public static int  DELAY_MS = 1000;
    public static int NO_VALUE = -1;


    public static String GROUP_ITEM_KEY = "GROUPS_ITEM_KEY";

    public static String GROUP_BASE_URL = "http://app-backend.example/whatsappGroup/";
}
