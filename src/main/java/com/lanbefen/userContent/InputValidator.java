/*
 * Length checks for text fields. Every check first calls isNotEmpty, which rejects null and "", so
 * a null input returns false instead of throwing. Lengths count characters, not digits:
 * isTenDigits("abcdefghij") is true, and spaces count too.
 */
package com.lanbefen.userContent;

public class InputValidator {

    public boolean isNotEmpty(String text){
        if(text==null){
            return false;
        }
        if(text.equals("")){
            return false;
        }
        if(text.isEmpty()){
            return false;
        }
        if(text.length()>0){
            return true;
        }
        return false;
    }

    /**
     * Accepts length 4 or more, while isMoreThanFourChars below needs 5 or more.
     */
    public boolean isAtLeastFourChars(String text){
        if(!isNotEmpty(text)){
            return false;
        }
        if(text.length()>=4){
            return true;
        }
        return  false;
    }
    public boolean isMoreThanFourChars(String text){
        if(!isNotEmpty(text)){
            return false;
        }
        if(text.length()>4){
            return true;
        }
        return  false;
    }

    public boolean isAtLeastNineChars(String text){
        if(!isNotEmpty(text)){
            return false;
        }
        if(text.length()>=9){
            return true;
        }
        return  false;
    }

    /**
     * Exactly 10 characters, the same length rule the presenter applies to the mobile number.
     */
    public boolean isTenDigits(String text){
        if(!isNotEmpty(text)){
            return false;
        }
        if(text.length()==10){
            return true;
        }
        return  false;
    }
    public boolean isSixDigits(String text){
        if(!isNotEmpty(text)){
            return false;
        }
        if(text.length()==6){
            return true;
        }
        return  false;
    }

}
