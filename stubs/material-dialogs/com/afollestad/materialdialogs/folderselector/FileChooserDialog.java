/*
 * Stand-in for material-dialogs' FileChooserDialog (commons 0.9.6, built on the old support
 * library, which this androidx app can't host): a list dialog over the external storage folder
 * that shows sub-folders and the files with the given extensions, walks folders, and hands the
 * chosen file to the activity's FileCallback.
 */
package com.afollestad.materialdialogs.folderselector;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FileChooserDialog {
    private final Builder builder;
    private final FileCallback callback;
    private File current;
    private AlertDialog dialog;
    private boolean walking;

    private FileChooserDialog(Builder builder, FileCallback callback) {
        this.builder = builder;
        this.callback = callback;
        this.current = new File(builder.initialPath);
    }

    /** The folders (ending in "/") and matching files of the current folder, sorted by name. */
    List<File> entries() {
        List<File> out = new ArrayList<>();
        File[] files = current.listFiles();
        if (files == null) {
            return out;
        }
        Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        for (File f : files) {
            if (f.isDirectory() || accepts(f)) {
                out.add(f);
            }
        }
        return out;
    }

    private boolean accepts(File f) {
        if (builder.extensions == null) {
            return true;
        }
        String name = f.getName().toLowerCase(Locale.ROOT);
        for (String ext : builder.extensions) {
            if (name.endsWith(ext.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private void showFolder(Activity activity) {
        List<File> entries = entries();
        boolean canGoUp = current.getParentFile() != null;
        List<String> labels = new ArrayList<>();
        if (canGoUp) {
            labels.add(builder.goUpLabel);
        }
        for (File f : entries) {
            labels.add(f.isDirectory() ? f.getName() + "/" : f.getName());
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(current.getAbsolutePath())
                .setItems(labels.toArray(new String[0]), (d, which) -> {
                    int index = canGoUp ? which - 1 : which;
                    File chosen = index < 0 ? current.getParentFile() : entries.get(index);
                    if (chosen.isDirectory()) {
                        current = chosen;
                        walking = true;
                        d.dismiss();
                        walking = false;
                        showFolder(activity);
                    } else {
                        callback.onFileSelection(this, chosen);
                    }
                })
                .setOnDismissListener(d -> {
                    if (!walking) {
                        callback.onFileChooserDismissed(this);
                    }
                })
                .create();
        dialog.show();
    }

    public interface FileCallback {
        void onFileSelection(FileChooserDialog dialog, File file);

        void onFileChooserDismissed(FileChooserDialog dialog);
    }

    public static class Builder {
        String initialPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String[] extensions;
        String goUpLabel = "...";

        public Builder(android.content.Context context) {
        }

        public Builder extensionsFilter(String... extensions) {
            this.extensions = extensions;
            return this;
        }

        public Builder goUpLabel(String goUpLabel) {
            this.goUpLabel = goUpLabel;
            return this;
        }

        /** Shows the dialog; the activity receives the result through its FileCallback. */
        public <A extends Activity & FileCallback> FileChooserDialog show(A activity) {
            FileChooserDialog d = new FileChooserDialog(this, activity);
            d.showFolder(activity);
            return d;
        }
    }
}
