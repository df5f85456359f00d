package com.jh.menu;

public class SideiItemDto {
}
