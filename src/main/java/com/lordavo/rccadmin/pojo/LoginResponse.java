package com.lordavo.rccadmin.pojo;

/**
 * What the old admin login gives back. Filled by ApiServiceImpl.
 */
public class LoginResponse {
    /**
     * The old-API token; the shared manager in BaseActivity keeps the one from the last login.
     */
    private String token;
    private int grades;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setGrades(int grades) {
        this.grades = grades;
    }
}
