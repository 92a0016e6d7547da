package com.garnolor.holidays.utils;

/**
 * Run by AlertNoInternet when the user asks to reload.
 */
public interface CallBackForAlert {
    /**
     * Takes no arguments, so the implementer must already hold whatever it needs to reload.
     */
    void callbackCall();
}
