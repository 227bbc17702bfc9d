/*
 * Implemented by objects that expose a CookieStore, giving callers access to the cookies it holds.
 */
package com.obtavel.onhealth.okHttp.cookie.store;

public interface HasCookieStore
{
    public CookieStore getCookieStore();
}
