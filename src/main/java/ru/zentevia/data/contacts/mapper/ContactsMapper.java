/*
 * Static mappers that turn contacts and messaging API responses into domain entities.
 * toContactsEntity and toMessagesDataEntity both reuse toContactEntity for single contacts and
 * UserInfoMapper for the user block. toMessageModelEntities flattens server-driven UI templates
 * into SDUIScreenDataEntity lists. Output lists keep source order. Optional sources (message
 * lists, template items, the contact, warning data) map to null, not to empty values.
 */
package ru.zentevia.data.contacts.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.model.defaultEntity.EntityWarningData;
import ru.zentevia.data.contacts.contracts.ContactResponse;
import ru.zentevia.data.contacts.contracts.ContactsDataResponse;
import ru.zentevia.data.contacts.contracts.ContactsResponse;
import ru.zentevia.data.contacts.contracts.MessageEntityResponse;
import ru.zentevia.data.contacts.contracts.MessageMetaInfoResponse;
import ru.zentevia.data.contacts.contracts.MessageResponse;
import ru.zentevia.data.contacts.contracts.MessagesResponse;
import ru.zentevia.data.contacts.contracts.TemplateItemResponse;
import ru.zentevia.data.contacts.contracts.TemplateResponse;
import ru.zentevia.domain.entity.common.SDUIScreenDataEntity;
import ru.zentevia.domain.entity.common.TemplateItemSDUIEntity;
import ru.zentevia.domain.entity.common.UserInfoEntity;
import ru.zentevia.domain.entity.contacts.ContactEntity;
import ru.zentevia.domain.entity.contacts.ContactsDataEntity;
import ru.zentevia.domain.entity.contacts.ContactsEntity;
import ru.zentevia.domain.entity.contacts.MessageEntity;
import ru.zentevia.domain.entity.contacts.MessageMetaInfoEntity;
import ru.zentevia.domain.entity.contacts.MessageModelEntity;
import ru.zentevia.domain.entity.contacts.MessagesDataEntity;
import ru.zentevia.domain.entity.contacts.WarningDataEntity;
import ru.zentevia.domain.entity.safePurchase.ActionIdEntity;

import unnamed.UserInfoMapper;

public final class ContactsMapper {
    /**
     * The raw List is cast element by element to MessageEntityResponse. Each message becomes one
     * MessageModelEntity, holding its meta block and one screen per template in its content. Each
     * message's meta object and each template's action are read with no null check, so the
     * response must always supply them.
     */
    public static ArrayList toMessageModelEntities(List list) {
        // collectionSizeOrDefault uses the list's size when it is a Collection, or 10 otherwise.
        // It only sets the initial capacity and does not limit how many elements are added.
        ArrayList messageModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MessageEntityResponse messageEntityResponse : (List<MessageEntityResponse>) list) {
            MessageMetaInfoResponse meta = messageEntityResponse.getMeta();
            String dateSend = meta.getDateSend();
            String textPreview = meta.getTextPreview();
            boolean defaultCollapsed = meta.getDefaultCollapsed();
            String avatarUrl = meta.getAvatarUrl();
            MessageMetaInfoEntity metaInfo = new MessageMetaInfoEntity(dateSend, textPreview, defaultCollapsed, avatarUrl);
            Iterable content = messageEntityResponse.getContent();
            ArrayList<SDUIScreenDataEntity> screens = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
            for (TemplateResponse template : (Iterable<TemplateResponse>) content) {
                int templateId = template.getTemplateId();
                Map<String, Object> params = template.getParams();
                // The action id is wrapped in a fresh ActionIdEntity. Items inside a template get
                // their own ActionIdEntity in the same way below.
                int actionId = template.getAction().getId();
                ActionIdEntity action = new ActionIdEntity(actionId);
                Iterable items = template.getItems();
                ArrayList<TemplateItemSDUIEntity> itemEntities;
                // A template without items keeps null in its SDUIScreenDataEntity rather than an
                // empty list, so consumers can tell missing items from zero items.
                if (items != null) {
                    itemEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (TemplateItemResponse item : (Iterable<TemplateItemResponse>) items) {
                        Map<String, Object> itemParams = item.getParams();
                        int itemActionId = item.getAction().getId();
                        ActionIdEntity itemAction = new ActionIdEntity(itemActionId);
                        itemEntities.add(new TemplateItemSDUIEntity(itemParams, itemAction));
                    }
                } else {
                    itemEntities = null;
                }
                screens.add(new SDUIScreenDataEntity(templateId, params, action, itemEntities));
            }
            messageModels.add(new MessageModelEntity(metaInfo, screens));
        }
        return messageModels;
    }

    /**
     * Copies thirteen contact fields one to one. The constructor is positional, so the argument
     * order must follow ContactEntity's parameter order whenever a field is added.
     */
    public static ContactEntity toContactEntity(ContactResponse contactResponse) {
        return new ContactEntity(contactResponse.getCId(), contactResponse.getContactId(), contactResponse.getContactName(), contactResponse.getContactAvatar(), contactResponse.getNewMsgs(), contactResponse.getImportant(), contactResponse.getNote(), contactResponse.getLastMsgDt(), contactResponse.getLastMsgSnippet(), contactResponse.getLastVisit(), contactResponse.getSex(), contactResponse.getLastMsgIsMy(), contactResponse.isSpecialUser());
    }

    /**
     * totalFound is copied from the response, not counted from the list. A reply with totalFound
     * 120 and 20 contacts keeps both numbers as given.
     */
    public static ContactsEntity toContactsEntity(ContactsResponse contactsResponse) {
        ContactsDataResponse data = contactsResponse.getData();
        int totalFound = data.getTotalFound();
        Iterable contacts = data.getContacts();
        ArrayList<ContactEntity> contactEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
        for (ContactResponse contact : (Iterable<ContactResponse>) contacts) {
            contactEntities.add(toContactEntity(contact));
        }
        ContactsDataEntity contactsData = new ContactsDataEntity(totalFound, contactEntities);
        // The user block is converted by UserInfoMapper. Its null handling is not checked here.
        UserInfoEntity userInfo = UserInfoMapper.toUserInfoEntityFromResponse(contactsResponse.getUserInfo());
        return new ContactsEntity(contactsData, userInfo);
    }

    /**
     * Builds the message-screen entity from the response's data block. The message list, the
     * contact and the warning data are optional and each becomes null when absent. The totals,
     * permission flags and loyalty link template are copied directly.
     */
    public static MessagesDataEntity toMessagesDataEntity(MessagesResponse messagesResponse) {
        int totalFound = messagesResponse.getData().getTotalFound();
        Iterable rawMessages = messagesResponse.getData().getMessages();
        ArrayList<MessageEntity> messages;
        if (rawMessages != null) {
            messages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawMessages, 10));
            for (MessageResponse it : (Iterable<MessageResponse>) rawMessages) {
                // MessageEntity takes fifteen positional arguments. Each response field goes to
                // the slot of the same name, in the order shown.
                messages.add(new MessageEntity(it.getMessageId(), it.getPurchaseId(), it.getText(), it.getDate(), it.getSenderId(), it.getItemName(), it.getImportant(), it.getUnread(), it.getOtherUnread(), it.getMImages(), it.getPurchaseTitle(), it.getMsgService(), it.getPosition(), it.getBuyerId(), it.getImages()));
            }
        } else {
            messages = null;
        }
        ContactResponse contact = messagesResponse.getData().getContact();
        ContactEntity contactEntity = contact != null ? toContactEntity(contact) : null;
        int sendMessagesAllowed = messagesResponse.getData().getSendMessagesAllowed();
        // The response getter getMSendImagesAllowed feeds the sendImagesAllowed slot of the
        // entity.
        int sendImagesAllowed = messagesResponse.getData().getMSendImagesAllowed();
        String loyaltyLinkTemplate = messagesResponse.getData().getLoyaltyLinkTemplate();
        UserInfoEntity userInfo = UserInfoMapper.toUserInfoEntityFromResponse(messagesResponse.getUserInfoResponse());
        EntityWarningData warningData = messagesResponse.getWarningData();
        WarningDataEntity warningDataEntity;
        // Only the two flags, delayed sending and not enough work, are carried from the warning
        // data into WarningDataEntity.
        if (warningData != null) {
            warningDataEntity = new WarningDataEntity(warningData.getDelayedSending(), warningData.getWorkNotEnough());
        } else {
            warningDataEntity = null;
        }
        // The argument order differs from the order values were read: warning data and user info
        // come first, then the count, messages and contact.
        return new MessagesDataEntity(warningDataEntity, userInfo, totalFound, messages, contactEntity, sendMessagesAllowed, sendImagesAllowed, loyaltyLinkTemplate);
    }
}
