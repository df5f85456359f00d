package com.jh.event;

/**
 * Whether the Yijie bottom menu's "mine" button shows its red point (unread messages).
 */
public class QGPYJBottomViewRedDtoEvent {
    private boolean hasMsgUnRed;

    public boolean isHasMsgUnRed() {
        return hasMsgUnRed;
    }

    public void setHasMsgUnRed(boolean hasMsgUnRed) {
        this.hasMsgUnRed = hasMsgUnRed;
    }
}
