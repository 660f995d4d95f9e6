package com.ixrevan.sns.internal.log.cacher;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import Ma.c_2;

public interface LogCache extends CacheSender {
    /**
     * Reading and writing take a continuation and return an Object, the form of suspending calls.
     */
    public abstract Object readLog(InputStream inputStream, c_2 continuation) throws IOException;

    public abstract Object writeLog(Object value, OutputStream outputStream, c_2 continuation) throws IOException;
}
