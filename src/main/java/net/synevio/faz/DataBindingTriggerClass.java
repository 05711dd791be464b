/*
 * Declares an empty public class with no members, fields or behaviour.
 */
package net.synevio.faz;

public class DataBindingTriggerClass {

}
