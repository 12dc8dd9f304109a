/*
 * Keeps a static stack of live BaseActivity instances so that all of them can be finished at once.
 * initStack must run before any other method, because the field starts null and the other methods
 * use it directly.
 */
package com.lordavo.rccadmin.app;

import com.lordavo.rccadmin.base.BaseActivity;

import java.util.Stack;

/**
 * Activity管理类
 */
public class ActivityStack {
    private static Stack<BaseActivity> activityStack;

    public static void addActivity(BaseActivity activity) {
        activityStack.add(activity);
    }

    public static void initStack() {
        activityStack = new Stack<>();
    }

    /**
     * Finishes activities in insertion order, skipping any already finishing, then empties the
     * stack.
     */
    public static void finishAllActivities() {
        for (BaseActivity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * A null argument or an activity not in the stack leaves the stack unchanged.
     */
    public static void removeActivity(BaseActivity activity) {
        if (null != activity) {
            activityStack.remove(activity);
        }
    }
}
