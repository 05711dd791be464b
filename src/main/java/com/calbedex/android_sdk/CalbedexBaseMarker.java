/*
 * Empty abstract type with no members; subclasses inherit nothing from it.
 */
package com.calbedex.android_sdk;

public abstract class CalbedexBaseMarker {
}
