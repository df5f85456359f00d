package com.jh.einfo.autogenerate.data.Interfaces

/**
 * 门店信息配置的数据来源
 */
interface ITasksDataSource : ITasksRepository
