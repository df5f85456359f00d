/*
 * Ends a file upload with the uploaded files or an error message.
 */
package com.jh.intelligentcommunicate.interfaces;

import com.jh.intelligentcommunicate.entity.SelectFileDTO;

import java.util.List;

public interface IUploadFileCallback {
    void uploadError(String errorMsg);

    void uploadSuccess(List<SelectFileDTO> fileDTOS);
}
