/*
 * One operation category node with an id, a name, a parent id, a checked flag and a list of child
 * categories of type ReturnStoreTypeDto.ReturnStoreType. The parent id links nodes into a
 * hierarchy, and isCheck records selection.
 */
package com.jh.live.governance.model;

import java.util.List;

/**
 * 操作分类
 */
public class PatrolStoreOperation{
    /**
     * Id is private while Name, ParentId and isCheck are public. Those three can be changed either
     * directly or through their setters.
     */
    private String Id;
    public String Name;
    public String ParentId;
    /**
     * Starts unchecked. The no-argument constructor leaves it false and leaves operations null.
     */
    public boolean isCheck = false;
    private List<ReturnStoreTypeDto.ReturnStoreType> operations;

    public PatrolStoreOperation() {
    }

    /**
     * Stores the operations list reference without copying. Later changes to the caller's list are
     * visible through getOperations.
     */
    public PatrolStoreOperation(String id, String name, String parentId, boolean isCheck,
                                List<ReturnStoreTypeDto.ReturnStoreType> operations) {
        Id = id;
        Name = name;
        ParentId = parentId;
        this.isCheck = isCheck;
        this.operations = operations;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public List<ReturnStoreTypeDto.ReturnStoreType> getOperations() {
        return operations;
    }

    public void setOperations(List<ReturnStoreTypeDto.ReturnStoreType> operations) {
        this.operations = operations;
    }
}
