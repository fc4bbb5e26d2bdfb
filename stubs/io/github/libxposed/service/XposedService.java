// Stand-in for libxposed's service-side XposedService (not served): what the framework keeps for
// the module app. Remote preferences live in a preferences file of the framework's context and
// remote files in one of its folders; the stand-in loader hands the same object to the module side.
package io.github.libxposed.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public final class XposedService {
    private final Context context;

    public XposedService(Context context) {
        this.context = context.getApplicationContext();
    }

    public SharedPreferences getRemotePreferences(String group) {
        return context.getSharedPreferences("libxposed_remote_" + group, Context.MODE_PRIVATE);
    }

    private File files() {
        return context.getDir("libxposed_remote_files", Context.MODE_PRIVATE);
    }

    public String[] listRemoteFiles() {
        String[] names = files().list();
        return names == null ? new String[0] : names;
    }

    public ParcelFileDescriptor openRemoteFile(String name) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File(files(), name),
                ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
    }

    public boolean deleteRemoteFile(String name) {
        return new File(files(), name).delete();
    }
}
