/*
 * Tracks progress and failure for three loads, categories, lives and EPGs, plus a separate network
 * error flag, as plain mutable booleans that callers set and read. A fresh instance reports all
 * three loads as in progress and no errors, so a reader sees the loading state before any setter
 * runs. Loading and error flags are independent; nothing here clears one when another is set, so
 * callers must update both themselves.
 */
package com.galdavan.arabictv.data.model;

public class LoadingState {
    /**
     * Starts true, as do livesLoading and epgsLoading, so the initial state means work is still
     * pending.
     */
    private boolean categoryLoading = true;
    private boolean livesLoading = true;
    private boolean epgsLoading = true;
    private boolean categoryLoadingError;
    private boolean livesLoadingError;
    private boolean epgsLoadingError;
    private boolean networkError;
    public boolean isCategoryLoading() {
        return categoryLoading;
    }
    public boolean isCategoryLoadingError() {
        return categoryLoadingError;
    }
    public boolean isEpgsLoading() {
        return epgsLoading;
    }
    public boolean isEpgsLoadingError() {
        return epgsLoadingError;
    }
    public boolean isLivesLoading() {
        return livesLoading;
    }
    public boolean isLivesLoadingError() {
        return livesLoadingError;
    }
    public boolean isNetworkError() {
        return networkError;
    }
    public void setCategoryLoading(boolean categoryLoading) {
        this.categoryLoading = categoryLoading;
    }
    public void setCategoryLoadingError(boolean categoryLoadingError) {
        this.categoryLoadingError = categoryLoadingError;
    }
    public void setEpgsLoading(boolean epgsLoading) {
        this.epgsLoading = epgsLoading;
    }
    public void setEpgsLoadingError(boolean epgsLoadingError) {
        this.epgsLoadingError = epgsLoadingError;
    }
    public void setLivesLoading(boolean livesLoading) {
        this.livesLoading = livesLoading;
    }
    public void setLivesLoadingError(boolean livesLoadingError) {
        this.livesLoadingError = livesLoadingError;
    }
    public void setNetworkError(boolean networkError) {
        this.networkError = networkError;
    }
    /**
     * Lists every flag, which makes the whole state visible in one log line.
     */
    @Override
    public String toString() {
        return "LoadingState{" +
                "categoryLoading=" + categoryLoading +
                ", livesLoading=" + livesLoading +
                ", epgsLoading=" + epgsLoading +
                ", categoryLoadingError=" + categoryLoadingError +
                ", livesLoadingError=" + livesLoadingError +
                ", epgsLoadingError=" + epgsLoadingError +
                ", networkError=" + networkError +
                '}';
    }
}
