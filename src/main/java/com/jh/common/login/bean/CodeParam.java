package com.jh.common.login.bean;

/**
 * The body of the verification code request.
 */
public class CodeParam {
    private CodeBean changeAccountDTO;

    public CodeBean getChangeAccountDTO() {
        return changeAccountDTO;
    }

    public void setChangeAccountDTO(CodeBean changeAccountDTO) {
        this.changeAccountDTO = changeAccountDTO;
    }
}
