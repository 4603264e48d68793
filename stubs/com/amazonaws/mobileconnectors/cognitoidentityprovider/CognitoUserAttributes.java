/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * CognitoUserAttributes, a user's attributes by name. Only the members the app calls.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import java.util.HashMap;
import java.util.Map;

public class CognitoUserAttributes {

    private final Map<String, String> userAttributes = new HashMap<>();

    public void addAttribute(String attributeName, String attributeValue) {
        userAttributes.put(attributeName, attributeValue);
    }

    public Map<String, String> getAttributes() {
        return userAttributes;
    }
}
