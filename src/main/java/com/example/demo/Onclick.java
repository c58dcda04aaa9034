/*
 * Callback the grid adapter fires on each entry tap, before opening it.
 */
package com.example.demo;

public interface Onclick {
    public void OnPdfClick();
}
