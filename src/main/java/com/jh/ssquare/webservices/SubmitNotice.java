/*
 * Publishes a notice, with or without pictures. submitNotice creates a fresh executor, records the
 * screen size and builds an IUSPicTextParamDTO from the notice and the current user. With no photo
 * path, that request goes straight to a SubmitNoticeTask. Otherwise a NoticeCompressPic task on
 * the shared ConcurrenceExcutor instance returns compressed paths, and uploadPic uploads each
 * non-empty one. Once every upload has succeeded, it writes the comma-joined URLs into both the
 * request and the notice and queues the submit. submitNotice must run first, because the queuing
 * overload of sendNotice uses the executor it sets.
 */
package com.jh.ssquare.webservices;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.BaseToastV;
import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.common.upload.UpLoadService;
import com.jh.exception.JHException;
import com.jh.ssquare.callback.ISubmitNoticeCallback;
import com.jh.ssquare.callback.ITaskCallBack;
import com.jh.ssquare.callback.MyUploadListener;
import com.jh.ssquare.common.CircleUserInfoManager;
import com.jh.ssquare.common.FileUtils;
import com.jh.ssquare.common.SquareConstants;
import com.jh.ssquare.common.StringUtils;
import com.jh.ssquare.dto.IUSPicTextParamDTO;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.ssquare.dto.UploadFile;

import java.util.List;

public class SubmitNotice {

	private Context context;
	private ConcurrenceExcutor excutor;
	/**
	 * Static, so they are shared by all instances; setScreen rewrites them on each submitNotice,
	 * and the upload callbacks read screenWidth to size thumbnails.
	 */
	public static int screenWidth;
	public static int screenHeight;

	public SubmitNotice(Context context) {
		this.context = context;
	}

	public void submitNotice(NoticeContentDTO noticeContentDTO,
			ISubmitNoticeCallback callback) {
		// A new executor is made on each call and replaces the previous one; every
		// SubmitNoticeTask from this call is queued on it.
		excutor = new ConcurrenceExcutor(1);
		setScreen();
		sendNotice(noticeContentDTO, callback);
	}

	private void setScreen() {
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		// swap so that screenWidth is always the shorter side
		if (screenWidth > screenHeight) {
			// XOR swap with no temporary: for 1920x1080, width becomes 1920^1080, height becomes
			// 1920, and width then becomes 1080.
			screenWidth = screenWidth ^ screenHeight;
			screenHeight = screenHeight ^ screenWidth;
			screenWidth = screenWidth ^ screenHeight;
		}
	}

	private void sendNotice(final NoticeContentDTO notice,
			final ISubmitNoticeCallback callback) {
		String photoUrl = notice.getPhotoUrl();
		String content = notice.getContent();
		StringUtils.getKeyword(content);
		final IUSPicTextParamDTO req = new IUSPicTextParamDTO();
		req.setAppId(AppSystem.getInstance().getAppId());
		req.setContent(content);
		req.setIUSInfoId(notice.getNoticeId());
		req.setTopic(StringUtils
				.getKeywordParseTopic(content, notice.getTopicId()));
		req.setUserIcon(CircleUserInfoManager.getInstance().getCurUserHeader());
		req.setUserId(ILoginService.getIntance().getLastUserId());
		req.setUserName(CircleUserInfoManager.getInstance().getCurUserName());
		// Photo fields start empty, so a text-only notice is sent with empty strings; uploadPic
		// overwrites them once uploads finish.
		req.setPhotoUrl("");
		req.setSmPhotoUrl("");
		// The exception is thrown and caught in the same block, so an empty user id only prints a
		// stack trace and the submit still goes ahead.
		if (TextUtils.isEmpty(req.getUserId())) {
			JHException exception;
			try {
				exception = new JHException(
						"Network_requests_userId_is_empty");
				throw exception;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (TextUtils.isEmpty(photoUrl)) {
			sendNotice(req, callback);
		} else {
			// The photo path is split on the current user id, and the resulting array is handed
			// as-is to the compression task.
			final String[] ROOT_DIR = photoUrl
					.split(ILoginService.getIntance().getLastUserId());
			// Compression runs on the shared singleton executor, not on the per-call one; its
			// success result is cast to the list of compressed file paths.
			ConcurrenceExcutor.getInstance().appendTask(
					new NoticeCompressPic(new ITaskCallBack() {

						@SuppressWarnings("unchecked")
						@Override
						public void success(Object arg) {
							List<String> list = (List<String>) arg;
							uploadPic(list, notice, req, callback);
						}

						@Override
						public void fail() {
							super.fail();
							// On compression failure only a toast is shown; the callback is not
							// told, so the caller gets no fail event.
							BaseToastV.getInstance(context).showToastShort(
									"图片压缩失败");
						}
					}, ROOT_DIR));
		}
	}

	/**
	 * Result delivery happens inside SubmitNoticeTask, which calls submitNoticeSuccess or
	 * submitNoticeFail on the callback.
	 */
	private void sendNotice(IUSPicTextParamDTO param,
			ISubmitNoticeCallback callback) {
		SubmitNoticeTask task = new SubmitNoticeTask(context, param, callback);
		excutor.addTask(task);
	}

	private void uploadPic(List<String> list, final NoticeContentDTO notice,
			final IUSPicTextParamDTO req, final ISubmitNoticeCallback callback) {
		// One picture gets a thumbnail two-thirds of the short screen side, and several get a
		// quarter; for screenWidth 1080 that is 720 or 270 pixels square.
		final boolean isOne = list.size() == 1 ? true : false;
		final UploadFile uploadFile = new UploadFile();
		// The count starts at the number of non-empty paths and drops by one only on a successful
		// upload. The first failed upload reports the failure and sets it below zero, so no submit
		// happens.
		int count = 0;
		for (String p : list) {
			if (!TextUtils.isEmpty(p)) {
				count++;
			}
		}
		// Every path was empty, so the notice is submitted without pictures.
		if (count == 0) {
			sendNotice(req, callback);
			return;
		}
		uploadFile.setUploadCount(count);
		final List<UploadFile.UploadFileInner> uploadList = uploadFile.getUploadList();
		for (String path : list) {
			// An inner entry is made for each path but kept only when the path is non-empty; its
			// guid is handed to the uploader to identify the file.
			UploadFile.UploadFileInner inner = uploadFile.new UploadFileInner();
			if (!TextUtils.isEmpty(path)) {
				inner.setFilePath(path);
				uploadList.add(inner);
				String fileName = path
						.substring(path.lastIndexOf("/") + 1);
				// Points the shared UpLoadService at the square's upload and download base URLs
				// before each upload.
				setWebFileUrl();
				final UploadFile.UploadFileInner finalInner = inner;
				UpLoadService.getInstance().executeRetryUploadTask(path,
						fileName, finalInner.getGuid(),
						new MyUploadListener(finalInner) {

							@Override
							public void success(String path, String fileInfo) {
								uploadFile
										.setUploadCount(uploadFile
												.getUploadCount() - 1);
								this.inner.setFileUrl(fileInfo);
								String imageThumbnail = isOne ? FileUtils
										.getImageThumbnail(fileInfo,
												screenWidth * 2 / 3,
												screenWidth * 2 / 3)
										: FileUtils.getImageThumbnail(fileInfo,
												screenWidth / 4,
												screenWidth / 4);
								this.inner.setFileThumbUrl(imageThumbnail);
								if (uploadFile.getUploadCount() == 0) { // 所有任务执行完毕
									String fileUrl = "";
									String imageThumbnailUrl = "";
									// URLs are joined in uploadList order, which is the input
									// order rather than completion order; for files a and b this
									// gives "a,b" after the trailing comma is cut. count > 0
									// guarantees at least one entry, so the cut is safe.
									for (UploadFile.UploadFileInner inner : uploadList) {
										fileUrl += inner.getFileUrl()
												+ ",";
										imageThumbnailUrl += inner
												.getFileThumbUrl()
												+ ",";
									}
									fileUrl = fileUrl.substring(0,
											fileUrl.length() - 1);
									imageThumbnailUrl = imageThumbnailUrl
											.substring(0,
													imageThumbnailUrl.length() - 1);
									// 原图
									req.setPhotoUrl(fileUrl);
									// 缩略图
									req.setSmPhotoUrl(imageThumbnailUrl);
									// 原图
									notice.setPhotoUrl(fileUrl);
									// 缩略图
									notice.setThumPhotoUrl(imageThumbnailUrl);
									sendNotice(req, callback);
								}
							}

							@Override
							public void setUpAllSize(float totalSize) {
							}

							@Override
							public void setUploadedSize(float uploadSize) {
							}

							@Override
							public void failed(String fileInfo, Exception e) {
								super.failed(fileInfo, e);
								BaseToastV.getInstance(context).showToastShort(
										"图片上传失败");
								// The guard makes submitNoticeFail fire once per batch: later
								// failures see -1 and skip it, and later successes only push the
								// count further from zero.
								if (uploadFile.getUploadCount() > 0) {
									uploadFile.setUploadCount(-1);
									callback.submitNoticeFail(req);
								}
							}

						});
			}
		}
	}

	/**
	 * Both values are global settings on the UpLoadService singleton, so they also affect other
	 * users of that service.
	 */
	private void setWebFileUrl() {
		UpLoadService.getInstance().setUPLOAD_SERVICE_URL(
				SquareConstants.CCP_UPLOAD_FILE_URL);
		UpLoadService.getInstance().setDownloadPREFIX(
				SquareConstants.CCP_DOWNLOAD_FILE_URL);
	}

}
