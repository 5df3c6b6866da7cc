package com.ralverel.simple; public class HarnessTest {}
