/*
 * Declares an empty helper class with no fields or methods.
 */
package com.belrivio.house.helper;

public class QYHelper {
}
