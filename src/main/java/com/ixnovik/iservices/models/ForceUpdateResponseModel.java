/*
 * Response envelope whose result is a page-like ResultBean. It holds content, keywords, a meta
 * description and meta title, a title, a unique name, and a list of RelatedEntityBean entries.
 * Each related entry describes one linked item with text fields, size and order numbers, numeric
 * type and link codes, two flags and a URL. The nested classes are static, so they are created
 * without an outer instance, and every accessor passes its value through unchanged.
 */
package com.ixnovik.iservices.models;

import java.util.List;

public class ForceUpdateResponseModel {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    public int errorCode;
    /**
     * Null when never set; check it before reading page fields.
     */
    public ResultBean result;
    public String status;
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;

    public int getErrorCode() {
        return errorCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessageAr() {
        return statusMessageAr;
    }

    public String getStatusMessageEn() {
        return statusMessageEn;
    }

    public String getStatusMessageUr() {
        return statusMessageUr;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        this.statusMessageAr = statusMessageAr;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        this.statusMessageEn = statusMessageEn;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = statusMessageUr;
    }

    /**
     * One content record. content holds the body text as a single string, and nothing here splits
     * or renders it.
     */
    public static class ResultBean {

        public String content;
        public String keywords;
        public String metaPageDescription;
        public String metaPageTitle;
        public String title;
        public String uniqueName;
        /**
         * May be null or empty. setRelatedEntity stores the caller's list by reference, so the
         * caller's list and this field are the same object.
         */
        public List<RelatedEntityBean> relatedEntity;

        public String getContent() {
            return content;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getMetaPageDescription() {
            return metaPageDescription;
        }

        public String getMetaPageTitle() {
            return metaPageTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getUniqueName() {
            return uniqueName;
        }

        public List<RelatedEntityBean> getRelatedEntity() {
            return relatedEntity;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setMetaPageDescription(String metaPageDescription) {
            this.metaPageDescription = metaPageDescription;
        }

        public void setMetaPageTitle(String metaPageTitle) {
            this.metaPageTitle = metaPageTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUniqueName(String uniqueName) {
            this.uniqueName = uniqueName;
        }

        public void setRelatedEntity(List<RelatedEntityBean> relatedEntity) {
            this.relatedEntity = relatedEntity;
        }

        /**
         * One linked item. The numeric codes (type, linkType, linkTarget, imageRelationType,
         * moduleID) are kept as raw ints, and no meaning is assigned to them here. An absent
         * number reads as 0, which cannot be told apart from an explicit 0.
         */
        public static class RelatedEntityBean {

            /**
             * Held as one string, not as a nested list of RelatedEntityBean; any structure inside
             * it is left to the reader.
             */
            public String children;
            public String description;
            public int id;
            /**
             * Height and width are plain ints with no unit or range check, and both read 0 when
             * unset.
             */
            public int imageHeight;
            public int imageRelationType;
            public int imageWidth;
            /**
             * The field names keep their "is" prefix, so the accessors become isIsActive and
             * isIsFolder. As primitive booleans, both read false when unset.
             */
            public boolean isActive;
            public boolean isFolder;
            public int linkTarget;
            public int linkType;
            public int moduleID;
            /**
             * Free text, kept whole and not parsed.
             */
            public String moduleInformation;
            /**
             * A plain ordering number. The list is not sorted by it here, so a caller that needs
             * the order must sort by this value.
             */
            public int orderNumber;
            /**
             * thumbnail and url are text copied as given; neither is parsed or checked here.
             */
            public String thumbnail;
            public String title;
            public int type;
            public String url;

            public String getChildren() {
                return children;
            }

            public String getDescription() {
                return description;
            }

            public int getId() {
                return id;
            }

            public int getImageHeight() {
                return imageHeight;
            }

            public int getImageRelationType() {
                return imageRelationType;
            }

            public int getImageWidth() {
                return imageWidth;
            }

            public boolean isIsActive() {
                return isActive;
            }

            public boolean isIsFolder() {
                return isFolder;
            }

            public int getLinkTarget() {
                return linkTarget;
            }

            public int getLinkType() {
                return linkType;
            }

            public int getModuleID() {
                return moduleID;
            }

            public String getModuleInformation() {
                return moduleInformation;
            }

            public int getOrderNumber() {
                return orderNumber;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setChildren(String children) {
                this.children = children;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageHeight(int imageHeight) {
                this.imageHeight = imageHeight;
            }

            public void setImageRelationType(int imageRelationType) {
                this.imageRelationType = imageRelationType;
            }

            public void setImageWidth(int imageWidth) {
                this.imageWidth = imageWidth;
            }

            public void setIsActive(boolean isActive) {
                this.isActive = isActive;
            }

            public void setIsFolder(boolean isFolder) {
                this.isFolder = isFolder;
            }

            public void setLinkTarget(int linkTarget) {
                this.linkTarget = linkTarget;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public void setModuleID(int moduleID) {
                this.moduleID = moduleID;
            }

            public void setModuleInformation(String moduleInformation) {
                this.moduleInformation = moduleInformation;
            }

            public void setOrderNumber(int orderNumber) {
                this.orderNumber = orderNumber;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
