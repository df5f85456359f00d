package com.jh.autoconfiginterface.interfaces;

/**
 * Told when the page that shows a template view resumes, pauses or is destroyed.
 */
public interface IViewLifeListener {
    void onViewResume();

    void onViewPause();

    void onViewDestory();
}
