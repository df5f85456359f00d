package com.jh.live.storeenter.dto.resp;

/**
 * A settle-in submit's answer, under the name the live camera forms import.
 */
public class ResApplyCommentDto extends com.jh.einfo.bases.ResApplyCommentDto {
}
