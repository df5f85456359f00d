package com.jh.orgManage.serviceProcessing.task;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.exception.JHException;
import com.jh.orgManage.interfaces.IServiceProcessing;

/**
 * Runs one processing's request on the task executor and reports its outcome back to it.
 */
public class OrganizationStructureTask extends JHBaseTask {
    private final IServiceProcessing<?> processing;

    public OrganizationStructureTask(IServiceProcessing<?> processing) {
        this.processing = processing;
    }

    @Override
    public void doTask() throws JHException {
        try {
            processing.releaseRequest();
        } catch (RuntimeException e) {
            throw new JHException(e.getMessage(), e);
        }
    }

    @Override
    public void success() {
        processing.success();
    }

    @Override
    public void fail(String errorMessage) {
        processing.fail(errorMessage);
    }

    /**
     * One level of the organisation; the root level is named "组织结构".
     */
    public static class Department {
        private String Id;
        private String Name;
        private String OrgId;

        public String getDepId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getOrgid() {
            return OrgId;
        }
    }
}
