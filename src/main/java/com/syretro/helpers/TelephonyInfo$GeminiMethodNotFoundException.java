/*
 * Checked exception that carries only a message string and a fixed serialVersionUID.
 */
package com.syretro.helpers;

public class TelephonyInfo$GeminiMethodNotFoundException extends Exception
{

    public static final long serialVersionUID = -996812356902545308L;

    public TelephonyInfo$GeminiMethodNotFoundException(String info)
    {
        super(info);
    }
}
