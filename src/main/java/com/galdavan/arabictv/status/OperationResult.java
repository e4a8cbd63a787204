/*
 * Two-value enum for success or failure of an operation.
 */
package com.galdavan.arabictv.status;

public enum OperationResult {
    SUCCESS,
    FAILED;

    public static OperationResult[] getValues() {
        return values().clone();
    }
}
