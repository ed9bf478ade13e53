/*
 * Declares an empty public class with no fields or methods.
 */
package com.elrevo.eight;

public class DataBindingTriggerClass {
}
