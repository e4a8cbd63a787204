package com.galdavan.arabictv.data.model;

/**
 * The answer of activate.php (AuthServices.authUser); no field of it is read.
 */
public class AuthActivationResponse {
}
