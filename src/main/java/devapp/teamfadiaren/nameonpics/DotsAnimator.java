/*
 * Moves a highlight back and forth across the progress bar's dots one step at a time, and reposts
 * itself every 300 ms through the bar's handler, so it keeps running until that runnable is
 * removed.
 */
package devapp.teamfadiaren.nameonpics;

class DotsAnimator implements Runnable {
    final DotsProgressBar progressBar;

    DotsAnimator(DotsProgressBar progressBar){
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        progressBar.activeIndex = progressBar.activeIndex+progressBar.animationStep;
        // Stepping below zero bounces back: the index becomes 1 and the step points forward.
        if(progressBar.activeIndex < 0){
            progressBar.activeIndex = 1;
            progressBar.animationStep = 1;
        }else if(progressBar.activeIndex > progressBar.dotsCount-1){
            // With a single dot, dotsCount-2 is negative, so the index stays at 0 and the step
            // keeps pointing forward.
            if(progressBar.dotsCount-2 >= 0){
                progressBar.activeIndex = progressBar.dotsCount-2;
                progressBar.animationStep = -1;
            }else{
                progressBar.activeIndex = 0;
                progressBar.animationStep = 1;
            }
        }
        progressBar.invalidate();
        progressBar.handler.postDelayed(progressBar.animationRunnable,300);

    }
}
