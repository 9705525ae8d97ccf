package com.torritix.whatsapplink.data.legacy;

/**
 * Empty class with no fields or methods; it carries no behaviour.
 */
public class LegacyHolder {
}
