/*
 * Declares an empty class with no fields or methods.
 */
package com.torritix.whatsapplink.data.local;

public class LocalDataSource {
}
