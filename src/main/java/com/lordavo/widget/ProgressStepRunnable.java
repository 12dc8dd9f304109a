package com.lordavo.widget;

/**
 * Moves the ring's shown progress one step toward its target on each run, redrawing and posting
 * itself again until the two meet.
 */
class ProgressStepRunnable implements Runnable {
    private static final long STEP_DELAY_MS = 10;

    final RoundPercentView view;

    ProgressStepRunnable(RoundPercentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The compare and the step happen under the view's lock, so other code locking the view
        // sees them as one change.
        synchronized (view) {
            if (view.shownProgress == view.progress) {
                view.animating = false;
                return;
            }
            view.animating = true;
            // The view moves one unit per 10 ms, so going from 0 to 100 takes about a second.
            view.shownProgress += view.shownProgress < view.progress ? 1 : -1;
        }
        view.invalidate();
        view.handler.postDelayed(this, STEP_DELAY_MS);
    }
}
