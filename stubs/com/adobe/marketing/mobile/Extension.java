// Stand-in for Adobe's Mobile SDK, which no registry here serves: the base of an extension.
package com.adobe.marketing.mobile;

public abstract class Extension {}
