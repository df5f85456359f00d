/*
 * Success and error callback pairs for a single supervision request and an "all" variant, both
 * delivering an ArrangmentPatrolDto.
 */
package com.jh.live.governance.interfaces;

import com.jh.live.governance.net.ArrangmentPatrolDto;

public interface ISuperviseCallBack {
    void superviseSuccess(ArrangmentPatrolDto arrangmentPatrolAllContentDto);

    void superviseError(String err);

    void superviseAllSuccess(ArrangmentPatrolDto arrangmentPatrolAllContentDto);

    void superviseAllError(String err);

}
