/*
 * The constructor keeps nothing, so creating one has no effect.
 */
package com.melneria.merchantApp.utils.file;

import android.content.Context;

/**
 * The camera screen creates one with itself; nothing else of it is used here.
 */
public class SaveFile {
    public SaveFile(Context context) {
    }
}
