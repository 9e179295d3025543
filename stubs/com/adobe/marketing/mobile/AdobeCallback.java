// Stand-in for Adobe's Mobile SDK, which no registry here serves: a callback with one value.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
