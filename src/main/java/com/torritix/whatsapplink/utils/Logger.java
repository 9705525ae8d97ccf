package com.torritix.whatsapplink.utils;

public class Logger {

    public static void log(String key, String value) {
    }
}
