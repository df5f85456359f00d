package com.jh.live.impl.dtos;

public class LiveEquipmentDto {
}
