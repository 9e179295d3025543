// Stand-in for Adobe's Mobile SDK, which no registry here serves: the Lifecycle extension.
package com.adobe.marketing.mobile;

public class Lifecycle extends Extension {
    public static final Class<? extends Extension> EXTENSION = Lifecycle.class;
}
