/*
 * Result of checking whether the user may audit. It holds whether the check loaded, the trained
 * and blacklisted flags, a message, and a training name and link.
 */
package com.jh.live.governance.model;

/**
 * Whether the user may audit (trained, not blacklisted), as loaded.
 */
public class ItemCheck {
    private boolean loadSuccess;
    private boolean IsTrain;
    private boolean IsBlack;
    private String Message;
    private String TrainName;
    /**
     * TrainName and TrainUrl have getters but no setters, so no method of this class fills them.
     */
    private String TrainUrl;

    public String getTrainName() {
        return TrainName;
    }

    public String getTrainUrl() {
        return TrainUrl;
    }

    public boolean isLoadSuccess() {
        return loadSuccess;
    }

    public void setLoadSuccess(boolean loadSuccess) {
        this.loadSuccess = loadSuccess;
    }

    /**
     * isTrained reads IsTrain, which setIsTrain writes. All flags default to false, so an unset
     * check reads as failed to load, not trained and not blacklisted.
     */
    public boolean isTrained() {
        return IsTrain;
    }

    public void setIsTrain(boolean isTrain) {
        IsTrain = isTrain;
    }

    public boolean isBlack() {
        return IsBlack;
    }

    public void setIsBlack(boolean isBlack) {
        IsBlack = isBlack;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
