/*
 * Carries the permission list for PermissionManager.request and is built through Builder; left
 * unset, the list is empty, and such a request reports granted at once.
 */
package com.jh.permission;

/**
 * The permissions of a request.
 */
public class PermissionOptions {
    private final String[] permissions;

    private PermissionOptions(Builder builder) {
        this.permissions = builder.permissions;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public static class Builder {
        private String[] permissions = new String[0];

        /**
         * The array is kept as given, not copied.
         */
        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public PermissionOptions build() {
            return new PermissionOptions(this);
        }
    }
}
