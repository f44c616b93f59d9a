/*
 * Realm-stored record of three breathing sounds (start, middle, end), each with its current URL, a
 * snapshot of the URL and curver last used for a local path, and a download-complete flag. Each
 * getReal*Path compares the given curver with its snapshot; on a mismatch it copies the current
 * URL and that curver into the snapshot and writes the object to the default Realm, then builds
 * the path from the snapshot. Each is*Exist calls its path getter first, so it may refresh the
 * snapshot, and writes its flag false when no file is found. hasLocalFile copies files from
 * externalDeepBreatheDir into those paths.
 */
package com.zenvitor.xinchao.stressandroid.model.busModel;

import android.view.View;

import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmObject;

public class BreatheRest extends RealmObject {
    private String start;//开始音
    private String middle;//中间音
    private String end;//结束音
    /**
     * Curver the start snapshot was taken at; getRealStartPath refreshes the snapshot whenever it
     * is called with a different value.
     */
    private int last_start_curver;//版本号
    private int last_middle_curver;
    private int last_end_curver;
    /**
     * Snapshot of start taken at the last curver change; paths are built from this, so a new start
     * URL alone leaves the path unchanged until a different curver is passed.
     */
    private String last_start;//缓存的开始音
    private String last_middle;
    private String last_end;
    /**
     * These flags start true; in this class only the is*Exist methods write them, and only to
     * false when the file is missing.
     */
    private boolean isStartFileDownLoadComplete = true;
    private boolean isMiddleFileDownLoadComplete = true;
    private boolean isEndFileDownLoadComplete = true;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getMiddle() {
        return middle;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public int getLast_start_curver() {
        return last_start_curver;
    }

    public void setLast_start_curver(int last_start_curver) {
        this.last_start_curver = last_start_curver;
    }

    public int getLast_middle_curver() {
        return last_middle_curver;
    }

    public void setLast_middle_curver(int last_middle_curver) {
        this.last_middle_curver = last_middle_curver;
    }

    public int getLast_end_curver() {
        return last_end_curver;
    }

    public void setLast_end_curver(int last_end_curver) {
        this.last_end_curver = last_end_curver;
    }

    public String getLast_start() {
        return last_start;
    }

    public void setLast_start(String last_start) {
        this.last_start = last_start;
    }

    public String getLast_middle() {
        return last_middle;
    }

    public void setLast_middle(String last_middle) {
        this.last_middle = last_middle;
    }

    public String getLast_end() {
        return last_end;
    }

    public void setLast_end(String last_end) {
        this.last_end = last_end;
    }

    /**
     * Example: with last_start_curver 3, a call with 4 stores the current start and 4, so the path
     * ends in v4_ plus the start file name; a second call with 4 writes nothing. An empty snapshot
     * yields "".
     */
    public String getRealStartPath(final int curver) {
        if (curver != getLast_start_curver()) {
            Realm defaultRealm = Realm.getDefaultInstance();
            try {
                // executeTransaction cannot begin while this thread already has a Realm
                // transaction open, so an open one is cancelled first, which discards its
                // uncommitted changes.
                if (defaultRealm.isInTransaction()) {
                    defaultRealm.cancelTransaction();
                }
                defaultRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // If this object is managed by Realm, these setters are legal only inside
                        // a write transaction, which is why they run here before insertOrUpdate
                        // stores the object.
                        BreatheRest.this.setLast_start_curver(curver);
                        BreatheRest.this.setLast_start(BreatheRest.this.getStart());
                        realm.insertOrUpdate(BreatheRest.this);
                    }
                });
            } finally {
                // Closing in finally releases this reference to the default Realm even when the
                // transaction throws.
                defaultRealm.close();
            }
        }

        if (StringUtils.isEmpty(getLast_start())) {
            return "";
        } else {
            // After a refresh the snapshot curver equals the argument, so the v prefix matches the
            // requested version.
            String v_url = "v" + getLast_start_curver();
            return BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") +
                    "/stress/deep_breathe/" + v_url + "_" + CommonUtils.url2FileName(getLast_start());
        }
    }


    /**
     * Returns whether the start file is on disk at its real path; on false it also persists
     * isStartFileDownLoadComplete as false, and nothing here sets it back to true.
     */
    public boolean isStartExist(final int version) {
        boolean isExist = FileUtils.pathIsExist(getRealStartPath(version));
        if (!isExist) {
            Realm defaultRealm = Realm.getDefaultInstance();
            try {
                if (defaultRealm.isInTransaction()) {
                    defaultRealm.cancelTransaction();
                }
                defaultRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        BreatheRest.this.setStartFileDownLoadComplete(false);
                        realm.insertOrUpdate(BreatheRest.this);
                    }
                });
            } finally {
                defaultRealm.close();
            }
        }
        return isExist;
    }

    /**
     * Middle-part counterpart of getRealStartPath, with the same refresh rule, open-transaction
     * cancel and path layout.
     */
    public String getRealMiddlePath(final int curver) {
        if (curver != getLast_middle_curver()) {
            Realm defaultRealm = Realm.getDefaultInstance();
            try {
                if (defaultRealm.isInTransaction()) {
                    defaultRealm.cancelTransaction();
                }
                defaultRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        BreatheRest.this.setLast_middle_curver(curver);
                        BreatheRest.this.setLast_middle(BreatheRest.this.getMiddle());
                        realm.insertOrUpdate(BreatheRest.this);
                    }
                });
            } finally {
                defaultRealm.close();
            }
        }

        if (StringUtils.isEmpty(getLast_middle())) {
            return "";
        } else {
            String v_url = "v" + getLast_middle_curver();
            return BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") +
                    "/stress/deep_breathe/" + v_url + "_" + CommonUtils.url2FileName(getLast_middle());
        }
    }

    /**
     * Middle-file counterpart of isStartExist: it may refresh the middle snapshot, then persists
     * the middle flag as false when the file is missing.
     */
    public boolean isMiddleExist(final int version) {
        boolean isExist = FileUtils.pathIsExist(getRealMiddlePath(version));
        if (!isExist) {
            Realm defaultRealm = Realm.getDefaultInstance();
            try {
                defaultRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        BreatheRest.this.setMiddleFileDownLoadComplete(false);
                        realm.insertOrUpdate(BreatheRest.this);
                    }
                });
            } finally {
                defaultRealm.close();
            }
        }
        return isExist;
    }

    /**
     * End-part version of the same refresh, but it drives the transaction by hand with
     * beginTransaction and commitTransaction and changes this object before insertOrUpdate stores
     * it.
     */
    public String getRealEndPath(final int curver) {
        if (curver != getLast_end_curver()) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                setLast_end_curver(curver);
                setLast_end(getEnd());
                realm.insertOrUpdate(this);
                realm.commitTransaction();
            } finally {
                realm.close();
            }
        }
        // The same empty-snapshot rule applies: with no end URL recorded the result is an empty
        // string.
        if (StringUtils.isEmpty(getLast_end())) {
            return "";
        } else {
            String v_url = "v" + getLast_end_curver();
            return BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") +
                    "/stress/deep_breathe/" + v_url + "_" + CommonUtils.url2FileName(getLast_end());
        }
    }

    /**
     * Checks the end file at its real path, refreshing the end snapshot first when the version
     * differs, and writes the end flag false if the file is absent.
     */
    public boolean isEndExist(final int version) {
        boolean isExist = FileUtils.pathIsExist(getRealEndPath(version));
        if (!isExist) {
            Realm defaultRealm = Realm.getDefaultInstance();
            try {
                defaultRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        BreatheRest.this.setEndFileDownLoadComplete(false);
                        realm.insertOrUpdate(BreatheRest.this);
                    }
                });
            } finally {
                defaultRealm.close();
            }
        }
        return isExist;
    }

    /**
     * The && short-circuits: when the start file is missing, middle and end are not checked, so
     * their snapshots and flags are left untouched.
     */
    public boolean isExist(int version) {
        return isStartExist(version) && isMiddleExist(version) && isEndExist(version);
    }

    public boolean isStartFileDownLoadComplete() {
        return isStartFileDownLoadComplete;
    }

    public void setStartFileDownLoadComplete(boolean startFileDownLoadComplete) {
        isStartFileDownLoadComplete = startFileDownLoadComplete;
    }

    public boolean isMiddleFileDownLoadComplete() {
        return isMiddleFileDownLoadComplete;
    }

    public void setMiddleFileDownLoadComplete(boolean middleFileDownLoadComplete) {
        isMiddleFileDownLoadComplete = middleFileDownLoadComplete;
    }

    public boolean isEndFileDownLoadComplete() {
        return isEndFileDownLoadComplete;
    }

    public void setEndFileDownLoadComplete(boolean endFileDownLoadComplete) {
        isEndFileDownLoadComplete = endFileDownLoadComplete;
    }

    /**
     * Copies each part from externalDeepBreatheDir, using the same v<curver>_<name> naming,
     * into its real path. Passing the stored curver means no snapshot is refreshed here. Only the
     * end copy gets the listener, and only its result is returned.
     */
    public boolean hasLocalFile(View.OnClickListener resultRunnable) {
        // The three copies run in order start, middle, end, each one attempted whether or not the
        // one before it succeeded.
        CommonUtils.copyFile(ServerConfig.externalDeepBreatheDir + "v" + getLast_start_curver() + "_" + CommonUtils.url2FileName(getLast_start()), getRealStartPath(last_start_curver), null);
        CommonUtils.copyFile(ServerConfig.externalDeepBreatheDir + "v" + getLast_middle_curver() + "_" + CommonUtils.url2FileName(getLast_middle()), getRealMiddlePath(last_middle_curver), null);
        return CommonUtils.copyFile(ServerConfig.externalDeepBreatheDir + "v" + getLast_end_curver() + "_" + CommonUtils.url2FileName(getLast_end()), getRealEndPath(last_end_curver), resultRunnable);
    }
}
