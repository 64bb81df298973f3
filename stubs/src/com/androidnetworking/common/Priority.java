// Stand-in for the networking library's request priority; higher runs first.
package com.androidnetworking.common;

public enum Priority {
    MEDIUM, HIGH, IMMEDIATE
}
