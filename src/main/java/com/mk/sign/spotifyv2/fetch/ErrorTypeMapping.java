/*
 * Table from each ErrorType ordinal to a branch number, letting a switch over an error pick its
 * handling case with one array read. Numbers follow the listed order: IO is 1, SERVER 2, and so on
 * up to OFFLINE as 9. Any ErrorType not set below stays 0 and matches none of these numbers.
 */
package com.mk.sign.spotifyv2.fetch;

import com.mk.spotify.services.retrofit.spotify.shows.ErrorType;

// Maps ErrorType ordinals to switch branch indices.
public final class ErrorTypeMapping {
    /**
     * Sized from ErrorType.values() when the class loads, so the table always has one slot per
     * error type.
     */
    public static final int[] $SwitchMap$com$mk$spotify$client$api$remote$error$ErrorType = new int[ErrorType.values().length];

    static {
        $SwitchMap$com$mk$spotify$client$api$remote$error$ErrorType[ErrorType.IO.ordinal()] = 1;
        $SwitchMap$com$mk$spotify$client$api$remote$error$ErrorType[ErrorType.SERVER.ordinal()] = 2;
        $SwitchMap$com$mk$spotify$client$api$remote$error$ErrorType[ErrorType.DATA_PARSING.ordinal()] = 3;
        $SwitchMap$com$mk$spotify$client$api$remote$error$ErrorType[ErrorType.NOT_LOGGED_IN.ordinal()] = 4;
        $SwitchMap$com$mk$spotify$client$api$remote$error$ErrorType[ErrorType.AUTHENTICATION_FAILED.ordinal()] = 5;
        $SwitchMap$com$mk$spotify$client$api$remote$error$ErrorType[ErrorType.DISCONNECTED.ordinal()] = 6;
        $SwitchMap$com$mk$spotify$client$api$remote$error$ErrorType[ErrorType.NOT_INSTALLED.ordinal()] = 7;
        $SwitchMap$com$mk$spotify$client$api$remote$error$ErrorType[ErrorType.UNSUPPORTED_FEATURE.ordinal()] = 8;
        $SwitchMap$com$mk$spotify$client$api$remote$error$ErrorType[ErrorType.OFFLINE.ordinal()] = 9;
    }
}
