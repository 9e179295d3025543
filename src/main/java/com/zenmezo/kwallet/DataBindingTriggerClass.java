/*
 * Empty public class with no fields, methods or constructors declared.
 */
package com.zenmezo.kwallet;

public class DataBindingTriggerClass {}
